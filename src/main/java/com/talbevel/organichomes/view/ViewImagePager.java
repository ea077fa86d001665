/*
 * Shows a swipeable full-screen gallery of DocumentDetail images passed in the launching intent,
 * starting at the requested position. initViews reads the list and hands it to initPager, which
 * builds an ImageAdapter over that same list object. When the intent enables deletion, each page
 * gets a delete button that removes its entry from the shared list and rebuilds the pager through
 * a callback. closeActivity then returns the shortened list as the activity result. Images load
 * through GlideApp.
 */
package com.talbevel.organichomes.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.model.DocumentDetail;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.example.user.customwidgets.GlideApp;

import java.util.ArrayList;

public class ViewImagePager extends BaseActivity{
    public static final String IMAGE_ARRAY = "imgArray";
    public static final String CURRENT_POS = "pos";
    public static final String IS_DELETE_ITEM="isDelete";
    public static final String IS_FROM_CHAT="isFromChat";
    /**
     * Used by the adapter to inflate each page row; it is set in initViews before the pager gets
     * an adapter.
     */
    private LayoutInflater imgInflater;
    private ViewPager pager;
    /**
     * This is the same list instance the adapter removes entries from, so closeActivity returns
     * the contents left after any deletions.
     */
    ArrayList<DocumentDetail> imageDataList;
    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void setModelAndBinding() {
        setContentView(R.layout.activity_view_image_in_detail);
        initViews();
    }

    @Override
    public void setToolBar() {

    }

    @Override
    public void initViews() {
        imgInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        pager = findViewById(R.id.pagerSingleImg) ;
        imageDataList=new ArrayList<>();
        // Without the image extra the list stays empty, so the pager is still built but has no
        // pages.
        if (getIntent().hasExtra(IMAGE_ARRAY)) {
            imageDataList= getIntent().getParcelableArrayListExtra(IMAGE_ARRAY);
        } else {
            closeActivity();
        }
        initPager(imageDataList,getIntent().getIntExtra(CURRENT_POS,0));
    }

    private void initPager(ArrayList<DocumentDetail> documentDetails,int currentPos) {
        // Each deletion installs a fresh adapter instead of notifying the old one, so every page
        // is rebuilt with positions that match the shrunk list.
        pager.setAdapter(new ImageAdapter(documentDetails, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int viewId) {
               if(documentDetails.size()>0) {
                   // Reopens one page before the deleted one: deleting page 3 reopens at 2, while
                   // deleting page 1 or 0 reopens at 0.
                   initPager(documentDetails,position>1?position-1:0);
               }
               else{
                   closeActivity();
               }
            }
        }
        ));
        // Keeps every page alive at once, so pages are not destroyed and re-inflated while
        // swiping.
        pager.setOffscreenPageLimit(documentDetails.size());
        pager.setCurrentItem(currentPos);
    }

    @Override
      public void closeActivity() {
        // A result is sent only in delete mode, echoing the caller's isBusiness flag back along
        // with the current list.
        if(getIntent().getBooleanExtra(IS_DELETE_ITEM,false)) {
            Intent intent=new Intent();
            intent.putExtra(IMAGE_ARRAY,imageDataList);
            intent.putExtra(getString(R.string.isBusiness),getIntent().getBooleanExtra(getString(R.string.isBusiness), false));
            setResult(RESULT_OK, intent);
        }
        finish();
        overridePendingTransition(R.anim.left_to_right,
                R.anim.right_to_left);
    }

    public  class ImageAdapter extends PagerAdapter{
       ArrayList<DocumentDetail> documentDetails;
       OnRecyclerItemClick onRecyclerItemClick;

        ImageAdapter(ArrayList<DocumentDetail> documentDetails, OnRecyclerItemClick onRecyclerItemClick) {
            this.documentDetails = documentDetails;
            this.onRecyclerItemClick=onRecyclerItemClick;
        }

        @Override
        public int getCount() {
            return documentDetails.size();
        }

        @Override
        public Object instantiateItem(ViewGroup parent, final int position) {
            View view = imgInflater.inflate(R.layout.pager_row, parent, false);
            ImageView imageView = view.findViewById(R.id.imageDetail);
            ImageView imgDelete = view.findViewById(R.id.imgDelete);
            ProgressBar pb = view.findViewById(R.id.imagePb);
            setImage(documentDetails.get(position).getPath(), imageView, pb);
            if (getIntent().getBooleanExtra(IS_DELETE_ITEM, false)) {
                imgDelete.setVisibility(View.VISIBLE);
                imgDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entry is removed before the callback runs, so the callback sees the
                        // new size. The position is the one captured when this page was created.
                        documentDetails.remove(position);
                        onRecyclerItemClick.onClick(position,3);
                    }
                });
            }
            // Inserts at the page's own index when enough children exist and otherwise appends:
            // with 2 children, position 5 goes to index 2.
            parent.addView(view, parent.getChildCount()<=position?parent.getChildCount():position);
            return view;

        }

        @Override
        public void destroyItem(ViewGroup containerView, int position, Object object) {
            // The row layout's root must be a FrameLayout, or this cast throws.
            containerView.removeView((FrameLayout) object);

        }

        @Override
        public boolean isViewFromObject(View v, Object object) {
            // instantiateItem returns the row view itself as the page key.
            return v == object;
        }

        @Override
        public float getPageWidth(int position) {
            float nbPages = 1; // You could display partial pages using a float value
            // A width fraction of 1 makes each page fill the pager.
            return (1 / nbPages);
        }

    }

    private void setImage(String path, ImageView imageView, ProgressBar pb) {
        // The path must not be null. An empty path skips loading and leaves the ImageView as
        // inflated. The transport drawable shows while loading and on failure.
        if(!path.equals("")){
            GlideApp.with(imageView.getContext())            .load(path)
                    .placeholder(R.drawable.transport)
                    .error(R.drawable.transport)
                    .into(imageView);
        }
    }
}
