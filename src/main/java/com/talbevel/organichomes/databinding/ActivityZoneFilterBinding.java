/*
 * Exposes the zone filter screen's views as typed fields: the included toolbar binding, a
 * RadioGroup, two custom radio buttons and a BaseViewPager. It also holds an AdminHomeModel
 * variable named adminZoneModel. Static inflate and bind methods resolve to
 * R.layout.activity_zone_filter and return the concrete subclass, which implements
 * setAdminZoneModel and receives the views through the protected constructor.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.adminZone.AdminHomeModel;
import com.example.user.customwidgets.CustomRadioButton;
import com.example.user.customwidgets.viewpager.BaseViewPager;

public abstract class ActivityZoneFilterBinding extends ViewDataBinding {

    /**
     * Holds the last model passed to setAdminZoneModel and is null until one is set;
     * getAdminZoneModel returns it as stored.
     */
    @Bindable
    protected AdminHomeModel mAdminZoneModel;
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final CustomRadioButton radioFarmer;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final CustomRadioButton radioZone;
    @NonNull
    public final BaseViewPager viewPager;

    protected ActivityZoneFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding included, CustomRadioButton radioFarmer, RadioGroup radioGroup, CustomRadioButton radioZone, BaseViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.included = included;
        // Registers the toolbar binding as contained in this one, so a subclass can drive it
        // within its own binding passes.
        setContainedBinding(this.included);
        this.radioFarmer = radioFarmer;
        this.radioGroup = radioGroup;
        this.radioZone = radioZone;
        this.viewPager = viewPager;
    }

    public abstract void setAdminZoneModel(@Nullable AdminHomeModel adminZoneModel);

    @Nullable
    public AdminHomeModel getAdminZoneModel() {
        return mAdminZoneModel;
    }

    @NonNull
    public static ActivityZoneFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which is the one set on DataBindingUtil or
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityZoneFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_zone_filter and returns its binding; the cast depends
        // on that layout's binding being this class or a subclass of it.
        return (ActivityZoneFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_zone_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityZoneFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityZoneFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the root view.
        return (ActivityZoneFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_zone_filter, null, false, component);
    }

    public static ActivityZoneFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityZoneFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_zone_filter instead of inflating
        // again.
        return (ActivityZoneFilterBinding) bind(component, view, R.layout.activity_zone_filter);
    }
}
