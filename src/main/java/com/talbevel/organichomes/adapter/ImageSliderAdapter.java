/*
 * Supplies a ViewPager with one zoomable TouchImageView per ImageModel and loads each path through
 * Glide, with product_bg as both placeholder and error image. Relative paths are turned into
 * absolute URLs before loading. Pages are removed from the container when the pager destroys them.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.model.ImageModel;
import com.example.user.customwidgets.GlideApp;
import com.example.user.customwidgets.TouchImageView;

import java.util.ArrayList;

public class ImageSliderAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<ImageModel> urls;

    public ImageSliderAdapter(Context context, ArrayList<ImageModel> urls) {
        this.urls = urls;
        this.context = context;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TouchImageView imageView = new TouchImageView(context);
        // -1 is MATCH_PARENT for both width and height, so each image fills its page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        if(!URLUtil.isValidUrl(urls.get(position).getPath())){
            // Rewrites the model's path in place: a relative path such as "img/a.jpg" becomes the
            // organic.api system property (or the built-in default base) followed by "img/a.jpg".
            // On later binds the stored value passes isValidUrl and is not prefixed again.
            urls.get(position).setPath(System.getProperty("organic.api", "https://www.storefront.example/")+urls.get(position).getPath());
        }
        GlideApp.with(imageView.getContext())
                .load(urls.get(position).getPath())
                .placeholder(R.drawable.product_bg)
                .error(R.drawable.product_bg)
                .into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object returned by instantiateItem is the view itself, so an identity
        // comparison is enough.
        return view == object;
    }


}
