/*
 * Declares the binding base for R.layout.fragment_home. It holds final references to five of its
 * views and a bindable HomeModel variable whose setter a subclass must supply. The static inflate
 * overloads inflate the layout and return the binding, and the bind overloads attach a binding to
 * a view that is already inflated. Overloads that take no component pass DataBindingUtil's default
 * component to their deprecated counterparts.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.home.HomeModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    // @Bindable Fields Start
    @Nullable
    public HomeModel getHomeModel(){
        return mHomeModel;
    }
    public abstract void setHomeModel(@Nullable HomeModel HomeModel);
    @Bindable
    protected HomeModel mHomeModel;
    // @Bindable Fields End
    @NonNull
    public final android.widget.ImageView btnFilter;
    @NonNull
    public final com.example.user.customwidgets.CustomRadioButton radioFarmer;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final com.example.user.customwidgets.CustomRadioButton radioShop;
    @NonNull
    public final ViewPager viewPager;

    protected FragmentHomeBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView btnFilter
        , com.example.user.customwidgets.CustomRadioButton radioFarmer
        , android.widget.RadioGroup radioGroup
        , com.example.user.customwidgets.CustomRadioButton radioShop
        , ViewPager viewPager
    ) {
        // localFieldCount is the number of observable objects the binding may watch;
        // FragmentHomeBindingImpl passes 1, for the HomeModel.
        super(bindingComponent, root, localFieldCount);
        this.btnFilter = btnFilter;
        this.radioFarmer = radioFarmer;
        this.radioGroup = radioGroup;
        this.radioShop = radioShop;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. attachToRoot decides whether the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentHomeBinding)ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ((FragmentHomeBinding)ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component));
    }
    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view as fragment_home and casts the result to this type.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
