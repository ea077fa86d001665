/*
 * Observable holder for a list of slider images and the index currently shown. Only the index is
 * bindable and notifies bound views.
 */
package com.talbevel.organichomes.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.organichomes.BR;
import com.talbevel.organichomes.model.ImageModel;

import java.util.ArrayList;

public class ImageSliderModel extends BaseObservable {

    private int currentPos;
    private ArrayList<ImageModel> sliderImages;


    @Bindable
    public int getCurrentPos() {
        return currentPos;
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
        // Refreshes only bindings that read getCurrentPos, via the generated BR id.
        notifyPropertyChanged(BR.currentPos);
    }

    public ArrayList<ImageModel> getSliderImages() {
        return sliderImages;
    }

    public void setSliderImages(ArrayList<ImageModel> sliderImages) {
        // No notification is sent, so bound views see a replaced list only when they bind again.
        this.sliderImages = sliderImages;
    }
}
