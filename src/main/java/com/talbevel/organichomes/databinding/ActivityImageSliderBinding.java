/*
 * Gives typed access to the activity_image_slider layout: a ViewPager for images, a close
 * ImageView, and two CustomTextView labels. It holds a nullable ImageSliderModel that feeds those
 * labels. Every inflate and bind overload resolves to ViewDataBinding helpers with
 * R.layout.activity_image_slider and casts the result. Setting the model is left to the concrete
 * subclass.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.ImageSliderModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityImageSliderBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView createOnelbl;
    @NonNull
    public final ViewPager imageSlider;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final CustomTextView stillWithoutAccountlbl;
    /**
     * The observable model that feeds both labels. It is read through getImageSliderModel and set
     * only via the subclass setter.
     */
    @Bindable
    protected ImageSliderModel mImageSliderModel;

    /**
     * Stores the four views handed over by the subclass. They are final, so a binding is tied to a
     * single inflated view tree.
     */
    protected ActivityImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView createOnelbl, ViewPager imageSlider, ImageView imgClose, CustomTextView stillWithoutAccountlbl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createOnelbl = createOnelbl;
        this.imageSlider = imageSlider;
        this.imgClose = imgClose;
        this.stillWithoutAccountlbl = stillWithoutAccountlbl;
    }

    @NonNull
    public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The deprecated overload below takes an explicit
        // component instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root as
        // part of inflation.
        return (ActivityImageSliderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_slider, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false: the caller receives a detached hierarchy and must
        // place it in a parent.
        return (ActivityImageSliderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_slider, null, false, bindingComponent);
    }

    public static ActivityImageSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImageSliderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of an inflated activity_image_slider, or the cast
        // fails.
        return (ActivityImageSliderBinding) bind(bindingComponent, view, R.layout.activity_image_slider);
    }

    @Nullable
    public ImageSliderModel getImageSliderModel() {
        return mImageSliderModel;
    }

    /**
     * Abstract so the implementation can register the model for change notifications and schedule
     * a rebind.
     */
    public abstract void setImageSliderModel(@Nullable ImageSliderModel ImageSliderModel);

}
