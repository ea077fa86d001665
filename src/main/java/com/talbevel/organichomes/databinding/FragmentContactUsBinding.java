/*
 * Abstract binding base for the fragment_contact_us layout. It exposes the help button, the
 * empty-cart image and the list as public fields, and holds the bound ContactUsListModel. The
 * inflate overloads create the layout and its binding, either under a given parent or detached,
 * and bind attaches a binding to a view already inflated from that layout. The concrete subclass
 * implements setContactUsListModel to store the model and schedule view updates.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.contactus.ContactUsListModel;
import com.example.user.customwidgets.CustomButton;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
    /**
     * Set by the subclass setter; null until a model is bound.
     */
    @Bindable
    protected ContactUsListModel mContactUsListModel;
    @NonNull
    public final CustomButton btnHelp;
    @NonNull
    public final ImageView imgEmptyCart;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views come from the subclass's mapped view array. _localFieldCount is how many
     * observable fields the subclass watches.
     */
    protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomButton btnHelp, ImageView imgEmptyCart, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHelp = btnHelp;
        this.imgEmptyCart = imgEmptyCart;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, then defers to the overload that does the
        // inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentContactUsBinding)ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentContactUsBinding)ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater,
                R.layout.fragment_contact_us, null, false, component);
    }

    public static FragmentContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the binding class for this view.
        return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
    }

    @Nullable
    public com.talbevel.organichomes.viewmodel.contactus.ContactUsListModel getContactUsListModel() {
        return mContactUsListModel;
    }

    public abstract void setContactUsListModel(@Nullable com.talbevel.organichomes.viewmodel.contactus.ContactUsListModel contactUsListModel);
}
