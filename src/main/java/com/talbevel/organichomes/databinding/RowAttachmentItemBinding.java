/*
 * Declares the binding type for the row_attachment_item layout. It holds the six views that have
 * ids and one bindable DocumentDetail, and its static inflate and bind methods create or attach a
 * binding for that layout. When no binding component is passed, they use DataBindingUtil's default
 * component. A concrete subclass provides setDocumentDetail.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;

public abstract class RowAttachmentItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameMain;
    @NonNull
    public final android.widget.ImageView imgDelete;
    @NonNull
    public final android.widget.ImageView imgDocument;
    @NonNull
    public final android.widget.ImageView imgSelected;
    @NonNull
    public final android.widget.ImageView imgVideo;
    @NonNull
    public final android.widget.LinearLayout linMain;
    /**
     * Written by the subclass setter; getDocumentDetail returns it unchanged and gives null until
     * an item is set.
     */
    @Bindable
    protected com.talbevel.organichomes.model.DocumentDetail mDocumentDetail;

    protected RowAttachmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameMain
        , android.widget.ImageView imgDelete
        , android.widget.ImageView imgDocument
        , android.widget.ImageView imgSelected
        , android.widget.ImageView imgVideo
        , android.widget.LinearLayout linMain
    ) {
        // _localFieldCount tells the parent how many observable fields the subclass tracks;
        // RowAttachmentItemBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameMain = frameMain;
        this.imgDelete = imgDelete;
        this.imgDocument = imgDocument;
        this.imgSelected = imgSelected;
        this.imgVideo = imgVideo;
        this.linMain = linMain;
    }
    /**
     * Null is allowed; RowAttachmentItemBindingImpl stores the value, marks it dirty and requests
     * a rebind.
     */
    public abstract void setDocumentDetail(@Nullable com.talbevel.organichomes.model.DocumentDetail DocumentDetail);
    @Nullable
    public com.talbevel.organichomes.model.DocumentDetail getDocumentDetail() {
        return mDocumentDetail;
    }
    @NonNull
    public static RowAttachmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAttachmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Every inflate overload ends here or in the overload below, so the layout for this type
        // is always row_attachment_item.
        return android.databinding.ViewDataBinding.<RowAttachmentItemBinding>inflateInternal(inflater, R.layout.row_attachment_item, root, attachToRoot, component);
    }
    @NonNull
    public static RowAttachmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAttachmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and no attachment, so the new row stands alone until a caller
        // adds it to a container.
        return android.databinding.ViewDataBinding.<RowAttachmentItemBinding>inflateInternal(inflater, R.layout.row_attachment_item, null, false, component);
    }
    public static RowAttachmentItemBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from row_attachment_item, using the default
        // component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowAttachmentItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The result is cast to RowAttachmentItemBinding, so view must be the root of a
        // row_attachment_item layout.
        return (RowAttachmentItemBinding)bind(component, view, R.layout.row_attachment_item);
    }
}
