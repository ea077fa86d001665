package com.talbevel.chatlibrary.view;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talbevel.chatlibrary.R;
import com.talbevel.chatlibrary.util.JSONData;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Full-screen pager of images, opened at page "pos". "imgArray" is a JSON array: from the chat
 * ("isFromChat") items hold imageUrl and isLocalPathAvailable; otherwise items hold a server
 * "path" under the base URL in "url".
 */
public class ViewImageInDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image_in_detail);
        ArrayList<Object> images = new ArrayList<>();
        boolean isFromChat = getIntent().getBooleanExtra("isFromChat", false);
        try {
            JSONArray array = new JSONArray(getIntent().getStringExtra("imgArray"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                if (!isFromChat) {
                    images.add(getIntent().getStringExtra("url") + JSONData.getString(object, "path"));
                } else if (JSONData.getBoolean(object, getString(R.string.isLocalPathAvailable))) {
                    images.add(new File(JSONData.getString(object, getString(R.string.imageUrl))));
                } else {
                    images.add(JSONData.getString(object, getString(R.string.imageUrl)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ViewPager pager = findViewById(R.id.pagerSingleImg);
        pager.setAdapter(new ImagePagerAdapter(images));
        pager.setCurrentItem(Math.max(0, getIntent().getIntExtra("pos", 0)));
    }

    /**
     * One pager_row per image, a local file or a URL, loaded by Glide.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        private ArrayList<Object> images;

        ImagePagerAdapter(ArrayList<Object> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.pager_row, container, false);
            Glide.with(ViewImageInDetail.this).load(images.get(position)).into((ImageView) view.findViewById(R.id.imageDetail));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
