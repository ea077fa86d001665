/*
 * Shows a full-screen image pager for a list of images passed in by the launching screen.
 * setModelAndBinding reads two intent extras, a JSON array of image objects and a start index,
 * into an ImageSliderModel and binds it to the layout. initViews must run after that because it
 * uses the binding and the model's image list. It hands the list to a ViewPager adapter, jumps to
 * the start index and keeps the model's current position in step with the visible page. The close
 * icon leaves with a slide animation.
 */
package com.talbevel.organichomes.view.imagepager;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.ImageSliderAdapter;
import com.talbevel.organichomes.databinding.ActivityImageSliderBinding;
import com.talbevel.organichomes.model.ImageModel;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.viewmodel.ImageSliderModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class ImageSliderActivity extends BaseActivity {
    public static final String EXTRA_SLIDER_IMAGES = "ExtraSliderImages";
    public static final String EXTRA_SLIDER_POS = "ExtraSliderPos";

    private ActivityImageSliderBinding binding;
    private ImageSliderModel model;

    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public void setModelAndBinding() {
        this.binding = DataBindingUtil.setContentView(ImageSliderActivity.this, R.layout.activity_image_slider);
        model = new ImageSliderModel();
        // With no position extra the pager starts at the first image, index 0.
        model.setCurrentPos(getIntent().getIntExtra(EXTRA_SLIDER_POS, 0));
        model.setSliderImages(new ArrayList<ImageModel>());

        // When the extra is absent the list stays empty and the pager has nothing to show.
        String imagesSlider = getIntent().getStringExtra(EXTRA_SLIDER_IMAGES);
        if (imagesSlider != null) {
            try {
                JSONArray array = new JSONArray(imagesSlider);
                for (int i = 0; i < array.length(); i++) {
                    // This local ImageModel hides the field of the same name, which is why the add
                    // below goes through this.model.
                    ImageModel model = new ImageModel();
                    model.setPath(JSONData.getString(array.getJSONObject(i), "path"));
                    model.setType(JSONData.getInt(array.getJSONObject(i), "type"));
                    model.setPrimary(JSONData.getBoolean(array.getJSONObject(i), "isPrimary"));
                    this.model.getSliderImages().add(model);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        binding.setImageSliderModel(this.model);
    }

    @Override
    public void setToolBar() {

    }

    @Override
    public void initViews() {
        // The adapter receives the same list object the model holds, so the pager shows exactly
        // what was parsed above.
        binding.imageSlider.setAdapter(new ImageSliderAdapter(ImageSliderActivity.this, model.getSliderImages()));
        binding.imageSlider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each settled page is written back so the model's current position always matches
                // the page on screen.
                model.setCurrentPos(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This runs after setAdapter so that the requested page already exists in the pager.
        binding.imageSlider.setCurrentItem(model.getCurrentPos());

        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }

    @Override
    public void closeActivity() {
        finish();
        // Called right after finish so this exit uses the left and right slide animations instead
        // of the default transition.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
