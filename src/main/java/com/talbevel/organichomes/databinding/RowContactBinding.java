/*
 * Declares the binding type for the row_contact layout. It exposes the nine views of the row, from
 * the front and back layouts to the three text views, and holds one bindable ContactModel. All
 * static inflate and bind methods resolve to row_contact and fill in DataBindingUtil's default
 * binding component when none is passed. A concrete subclass provides setContactModel.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.talbevel.organichomes.R;

/**
 * Instances come from the inflate and bind factories below; the constructor is protected for
 * subclasses.
 */
public abstract class RowContactBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView imgIsFav;
    @NonNull
    public final com.example.user.customwidgets.CircleImageView imgUser;
    @NonNull
    public final android.widget.LinearLayout layoutBack;
    @NonNull
    public final android.widget.LinearLayout layoutFront;
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtContact;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtContactName;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtFirstLetter;
    /**
     * Read back by getContactModel, which returns null until a model is set.
     */
    @Bindable
    protected com.talbevel.organichomes.viewmodel.contact.ContactModel mContactModel;

    /**
     * Each view argument is stored unchanged in its matching public final field; _localFieldCount
     * goes to the parent and sets how many observable fields the subclass tracks.
     */
    protected RowContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , android.widget.ImageView imgIsFav
        , com.example.user.customwidgets.CircleImageView imgUser
        , android.widget.LinearLayout layoutBack
        , android.widget.LinearLayout layoutFront
        , android.widget.LinearLayout linMain
        , com.example.user.customwidgets.CustomTextView txtContact
        , com.example.user.customwidgets.CustomTextView txtContactName
        , com.example.user.customwidgets.CustomTextView txtFirstLetter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imgIsFav = imgIsFav;
        this.imgUser = imgUser;
        this.layoutBack = layoutBack;
        this.layoutFront = layoutFront;
        this.linMain = linMain;
        this.txtContact = txtContact;
        this.txtContactName = txtContactName;
        this.txtFirstLetter = txtFirstLetter;
    }
    /**
     * Abstract, so the subclass decides how the model reaches the views; the annotation allows
     * null.
     */
    public abstract void setContactModel(@Nullable com.talbevel.organichomes.viewmodel.contact.ContactModel ContactModel);
    @Nullable
    public com.talbevel.organichomes.viewmodel.contact.ContactModel getContactModel() {
        return mContactModel;
    }
    @NonNull
    public static RowContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Every inflate overload ends in inflateInternal with row_contact, so the layout for this
        // type cannot differ between call paths.
        return android.databinding.ViewDataBinding.<RowContactBinding>inflateInternal(inflater, R.layout.row_contact, root, attachToRoot, component);
    }
    @NonNull
    public static RowContactBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null root with attachToRoot false creates the row detached from any container.
        return android.databinding.ViewDataBinding.<RowContactBinding>inflateInternal(inflater, R.layout.row_contact, null, false, component);
    }
    public static RowContactBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view that was already inflated from row_contact, using the default
        // component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowContactBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The result is cast to RowContactBinding, so view must be the root of a row_contact
        // layout.
        return (RowContactBinding)bind(component, view, R.layout.row_contact);
    }
}
