/*
 * Binds one DocumentDetail to an attachment row. The item's type decides which of the preview,
 * document, video and video-icon images are visible, the item's path is loaded into the preview
 * image, and the formatted date shows only when a raw date is present. Setting the item or calling
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads the item once and writes every computed value to
 * the views in one block. The constructor looks up all views before its invalidateAll so that the
 * first pass can reach them.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.talbevel.organichomes.R;

/**
 * Keeps the preview, video-icon and date views as private finals; the other views are reached
 * through fields inherited from RowAttachItemBinding and filled by the super call.
 */
public class RowAttachItemBindingImpl extends RowAttachItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // frameMain and imgDelete have ids but no bound values, so they are placed by id into
        // fixed slots 6 and 7 of the bindings array, which the private constructor casts back out.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameMain, 6);
        sViewsWithIds.put(R.id.imgDelete, 7);
    }
    // views
    @NonNull
    private final ImageView imgPreview;
    @NonNull
    private final ImageView imgVideoIcon;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView txtDate;
    // bit 0x1: attachmentItem changed, bit 0x2: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowAttachItemBindingImpl(@Nullable final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks root and fills an 8-slot array; the private constructor reads slots 0
        // to 5 for the bound views and slots 6 and 7 for the id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowAttachItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each looked-up view has its tag reset to null after mapping, so no view keeps a binding
        // marker.
        this.imgDocument.setTag(null);
        this.imgVideo.setTag(null);
        this.linMain.setTag(null);
        this.imgPreview = (android.widget.ImageView) bindings[1];
        this.imgPreview.setTag(null);
        this.imgVideoIcon = (android.widget.ImageView) bindings[4];
        this.imgVideoIcon.setTag(null);
        this.txtDate = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.txtDate.setTag(null);
        // Registers this binding on root so it can be found again from the root view.
        setRootTag(root);
        // Requests the first bind; it must come after every view field is assigned, because
        // executeBindings writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending partial bits are replaced by the
                // full-rebind bit, which executeBindings treats like bit 0x1 through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it came from setAttachmentItem or invalidateAll, counts as work
            // waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only variable id 151 is handled, the same id that setAttachmentItem announces; any other
        // id returns false and leaves the binding unchanged.
        if (151 == variableId) {
            setAttachmentItem((com.talbevel.organichomes.model.DocumentDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAttachmentItem(@Nullable com.talbevel.organichomes.model.DocumentDetail AttachmentItem) {
        // Only the flag update is locked; executeBindings reads mAttachmentItem after taking the
        // flags, so it binds whichever item was set last before that read.
        this.mAttachmentItem = AttachmentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // A null item is allowed and binds as type 0 with no path or date, so every image and the
        // date end up GONE.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter that fires mid-pass leaves fresh bits
        // and a new rebind request instead of being cleared by this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attachmentItemPath = null;
        java.lang.String attachmentItemDate = null;
        java.lang.String attachmentItemFormatedDate = null;
        java.lang.String txtDateText = null;
        com.talbevel.organichomes.model.DocumentDetail attachmentItem = mAttachmentItem;
        int attachmentItemDateLength = 0;
        int attachmentItemType = 0;
        boolean attachmentItemTypeInt1 = false;
        boolean attachmentItemTypeInt2 = false;
        boolean attachmentItemTypeInt3 = false;
        boolean attachmentItemTypeInt4 = false;
        boolean attachmentItemDateNotNull = false;
        boolean attachmentItemDateNotEmpty = false;
        boolean imgVideoShown = false;
        int txtDateVisibility = 0;
        int imgPreviewVisibility = 0;
        int imgVideoIconVisibility = 0;
        int imgDocumentVisibility = 0;
        int imgVideoVisibility = 0;

        // Mask 0x3 covers both an item change and a full rebind; either one recomputes every value
        // below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults: type 0, a null path and a null
                // date.
                if (attachmentItem != null) {
                    // read attachmentItem.type
                    attachmentItemType = attachmentItem.getType();
                    // read attachmentItem.path
                    attachmentItemPath = attachmentItem.getPath();
                    // read attachmentItem.date
                    attachmentItemDate = attachmentItem.getDate();
                }


                // read attachmentItem.type == 2
                attachmentItemTypeInt2 = (attachmentItemType) == (2);
                // read attachmentItem.type == 1
                attachmentItemTypeInt1 = (attachmentItemType) == (1);
                // read attachmentItem.type == 3
                attachmentItemTypeInt3 = (attachmentItemType) == (3);
                // read attachmentItem.date != null
                attachmentItemDateNotNull = (attachmentItemDate) != (null);
            // Bits from 0x4 upward record, on the local copy only, which branch each condition
            // took; 0x20 and 0x100 are read again later to gate extra reads.
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentItemTypeInt2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentItemTypeInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentItemTypeInt3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // Guards length() so that a null date counts as length 0 instead of throwing.
                if (attachmentItemDate != null) {
                    // read attachmentItem.date.length()
                    attachmentItemDateLength = attachmentItemDate.length();
                }


                // read attachmentItem.type == 2 ? View.VISIBLE : View.GONE
                imgVideoIconVisibility = ((attachmentItemTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read attachmentItem.type == 1 ? View.VISIBLE : View.GONE
                imgPreviewVisibility = ((attachmentItemTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read attachmentItem.type == 3 ? View.VISIBLE : View.GONE
                imgDocumentVisibility = ((attachmentItemTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read attachmentItem.date != null && attachmentItem.date.length() > 0
                attachmentItemDateNotEmpty = ((attachmentItemDateNotNull) && ((attachmentItemDateLength) > (0)));
            // Bit 0x20 is set only for a non-empty date, so getFormatedDate below is never called
            // for a missing or empty date.
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentItemDateNotEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read attachmentItem.date != null && attachmentItem.date.length() > 0 ? View.VISIBLE : View.GONE
                txtDateVisibility = ((attachmentItemDateNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

                if (attachmentItem != null) {
                    // read attachmentItem.formatedDate
                    attachmentItemFormatedDate = attachmentItem.getFormatedDate();
                }
        }
        // Bit 0x100 is set only when the type is not 2, so the type-4 test runs only then.
        // Example: type 4 sets 0x4 and 0x100, typeInt4 becomes true and imgVideoShown is true, so
        // imgVideo is VISIBLE while imgVideoIcon stays GONE because it requires type 2.
        if ((dirtyFlags & 0x100L) != 0) {

                // read attachmentItem.type == 4
                attachmentItemTypeInt4 = (attachmentItemType) == (4);
        }

        // A date of "" has length 0, so the text becomes "" and txtDate is GONE even though the
        // date is not null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read attachmentItem.date != null && attachmentItem.date.length() > 0 ? attachmentItem.formatedDate : ""
                txtDateText = ((attachmentItemDateNotEmpty) ? (attachmentItemFormatedDate) : (""));
                // read attachmentItem.type == 2 ? true : attachmentItem.type == 4
                imgVideoShown = ((attachmentItemTypeInt2) ? (true) : (attachmentItemTypeInt4));
            if((dirtyFlags & 0x3L) != 0) {
                if(imgVideoShown) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read attachmentItem.type == 2 || attachmentItem.type == 4 ? View.VISIBLE : View.GONE
                imgVideoVisibility = ((imgVideoShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All view writes happen together after every value is computed, so each pass sets all
            // six view properties at once.
            this.imgDocument.setVisibility(imgDocumentVisibility);
            this.imgVideo.setVisibility(imgVideoVisibility);
            this.imgPreview.setVisibility(imgPreviewVisibility);

            // The path is loaded into imgPreview on every pass whatever the type, with
            // shadow_black passed for both drawable arguments and false as the last argument; only
            // its visibility hides it for types other than 1.
            com.talbevel.organichomes.util.CustomBindingAdapter.loadImage(this.imgPreview, attachmentItemPath, getDrawableFromResource(imgPreview, R.drawable.shadow_black), getDrawableFromResource(imgPreview, R.drawable.shadow_black), false);
            this.imgVideoIcon.setVisibility(imgVideoIconVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, txtDateText);
            this.txtDate.setVisibility(txtDateVisibility);
        }
    }
}
