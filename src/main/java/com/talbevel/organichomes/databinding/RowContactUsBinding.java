/*
 * Declares the public face of the FAQ-style row binding: the view fields for the expand icon,
 * question container, divider, answer and question, plus the held contact-us model. Its static
 * inflate and bind methods inflate or attach to R.layout.row_contact_us through ViewDataBinding
 * and cast the result to this type. The concrete subclass implements setContactUsModel and fills
 * the fields through the constructor.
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

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.contactus.ContactUsModel;

public abstract class RowContactUsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgExpand;
    @NonNull
    public final android.widget.LinearLayout linQue;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtAns;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtQue;
    // variables
    @Bindable
    protected ContactUsModel mContactUsModel;

    protected RowContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgExpand
        , android.widget.LinearLayout linQue
        , android.view.View line
        , com.example.user.customwidgets.CustomTextView txtAns
        , com.example.user.customwidgets.CustomTextView txtQue
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve for change
        // listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgExpand = imgExpand;
        this.linQue = linQue;
        this.line = line;
        this.txtAns = txtAns;
        this.txtQue = txtQue;
    }
    public abstract void setContactUsModel(@Nullable ContactUsModel ContactUsModel);

    @Nullable
    public ContactUsModel getContactUsModel() {
        return mContactUsModel;
    }
    @NonNull
    public static RowContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated row is added to root at once. A list adapter
        // usually passes false and lets the list attach it.
        return (RowContactUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_contact_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so layout params from a parent are not
        // applied.
        return (RowContactUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_contact_us, null, false, bindingComponent);
    }
    public static RowContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowContactUsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to an already inflated view. The cast assumes the view was inflated from
        // row_contact_us.
        return (RowContactUsBinding)bind(bindingComponent, view, R.layout.row_contact_us);
    }
}
