/*
 * Declares the view fields and the DocumentDetail variable of the row_attach_item layout: a
 * FrameLayout, three ImageViews and a LinearLayout, with the setter left to a concrete subclass.
 * Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.row_attach_item. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.model.DocumentDetail;

public abstract class RowAttachItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameMain;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgDocument;
    @NonNull
    public final ImageView imgVideo;
    @NonNull
    public final LinearLayout linMain;
    /**
     * Holds the attachment shown by this row; getAttachmentItem returns it, and it stays null
     * until the subclass setter assigns it.
     */
    @Bindable
    protected DocumentDetail mAttachmentItem;

    protected RowAttachItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameMain
            , ImageView imgDelete
            , ImageView imgDocument
            , ImageView imgVideo
            , LinearLayout linMain
    ) {
        // Each view is stored once into a final field, so the row's view references cannot change
        // after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameMain = frameMain;
        this.imgDelete = imgDelete;
        this.imgDocument = imgDocument;
        this.imgVideo = imgVideo;
        this.linMain = linMain;
    }

    
    @Nullable
    public DocumentDetail getAttachmentItem() {
        return mAttachmentItem;
    }

    
    public abstract void setAttachmentItem(@Nullable DocumentDetail attachmentItem);

    
    @NonNull
    public static RowAttachItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    @Deprecated
    public static RowAttachItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated row; attachToRoot decides whether the row
        // is also added to root.
        return ViewDataBinding.<RowAttachItemBinding>inflateInternal(inflater, R.layout.row_attach_item, root, attachToRoot, component);
    }

    
    @NonNull
    public static RowAttachItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    @Deprecated
    public static RowAttachItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the row root gets no layout params at
        // inflation.
        return ViewDataBinding.<RowAttachItemBinding>inflateInternal(inflater, R.layout.row_attach_item, null, false, component);
    }

    
    public static RowAttachItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static RowAttachItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the superclass bind for row_attach_item is cast to this abstract type.
        return (RowAttachItemBinding)bind(component, view, R.layout.row_attach_item);
    }
}
