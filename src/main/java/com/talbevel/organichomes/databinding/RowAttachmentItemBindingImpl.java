/*
 * Binds a DocumentDetail to a selectable attachment row. The item's type decides which of the
 * preview, document and video images show, isSelected shows or hides the selection mark, the path
 * is loaded into the preview, and the formatted date shows only when a raw date is present.
 * setDocumentDetail and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, reads the item once and then writes
 * every view in a single block. The constructor finishes view lookup before invalidateAll.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.talbevel.organichomes.R;

/**
 * Keeps the preview, video-icon and date views privately; the other six views are public fields of
 * RowAttachmentItemBinding, filled through the super call.
 */
public class RowAttachmentItemBindingImpl extends RowAttachmentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // frameMain and imgDelete have ids but no bound values, so they are placed by id into
        // slots 7 and 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameMain, 7);
        sViewsWithIds.put(R.id.imgDelete, 8);
    }
    // views
    @NonNull
    private final ImageView imgPreview;
    @NonNull
    private final ImageView imgVideoIcon;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView txtDate;
    // bit 0x1: documentDetail changed, bit 0x2: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowAttachmentItemBindingImpl(@Nullable final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a 9-slot array from root; the private constructor reads slots 0 to 6
        // for the bound views and slots 7 and 8 for the id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowAttachmentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, so onFieldChange has nothing to watch and always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Every looked-up view has its tag cleared after mapping, so none keeps a binding marker.
        this.imgDocument.setTag(null);
        this.imgSelected.setTag(null);
        this.imgVideo.setTag(null);
        this.linMain.setTag(null);
        this.imgPreview = (android.widget.ImageView) bindings[1];
        this.imgPreview.setTag(null);
        this.imgVideoIcon = (android.widget.ImageView) bindings[4];
        this.imgVideoIcon.setTag(null);
        this.txtDate = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.txtDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; bit 0x2 alone is enough because executeBindings
                // tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only id 62 is handled, matching the id that setDocumentDetail notifies; other ids return
        // false and change nothing.
        if (62 == variableId) {
            setDocumentDetail((com.talbevel.organichomes.model.DocumentDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDocumentDetail(@Nullable com.talbevel.organichomes.model.DocumentDetail DocumentDetail) {
        // Only the flag update is locked; executeBindings reads mDocumentDetail after taking the
        // flags, so it uses the latest item set before that read.
        this.mDocumentDetail = DocumentDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // A null item is accepted and binds as type 0, not selected, with no path or date, so
        // every image, the selection mark and the date end up GONE.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that fires mid-pass leaves new bits
        // and a new rebind request, rather than being cleared by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String documentDetailDate = null;
        java.lang.String documentDetailPath = null;
        java.lang.String documentDetailFormatedDate = null;
        java.lang.String txtDateText = null;
        boolean documentDetailDateNotNull = false;
        boolean documentDetailDateNotEmpty = false;
        boolean documentDetailIsSelected = false;
        boolean documentDetailTypePhoto = false;
        boolean documentDetailTypeVideo = false;
        boolean documentDetailTypeDoc = false;
        int documentDetailType = 0;
        int documentDetailDateLength = 0;
        com.talbevel.organichomes.model.DocumentDetail documentDetail = mDocumentDetail;
        int txtDateVisibility = 0;
        int imgSelectedVisibility = 0;
        int imgPreviewVisibility = 0;
        int imgDocumentVisibility = 0;
        int imgVideoVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // The four getters run only for a non-null item; otherwise the defaults stand.
                if (documentDetail != null) {
                    // read documentDetail.date
                    documentDetailDate = documentDetail.getDate();
                    // read documentDetail.type
                    documentDetailType = documentDetail.getType();
                    // read documentDetail.isSelected
                    documentDetailIsSelected = documentDetail.isSelected();
                    // read documentDetail.path
                    documentDetailPath = documentDetail.getPath();
                }
            // Bits from 0x4 upward are set only on the local copy and record which branch each
            // condition took; of these, only 0x20 is read again, to gate the formatted-date
            // lookup.
            if((dirtyFlags & 0x3L) != 0) {
                if(documentDetailIsSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read documentDetail.date != null
                documentDetailDateNotNull = (documentDetailDate) != (null);


                // read documentDetail.type == 1
                documentDetailTypePhoto = (documentDetailType) == (1);


                // read documentDetail.type == 3
                documentDetailTypeDoc = (documentDetailType) == (3);


                // read documentDetail.type == 2
                documentDetailTypeVideo = (documentDetailType) == (2);


                // read documentDetail.isSelected ? View.VISIBLE : View.GONE
                imgSelectedVisibility = ((documentDetailIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(documentDetailTypePhoto) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(documentDetailTypeDoc) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(documentDetailTypeVideo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // A null date is treated as length 0 instead of calling length() on null.
                if (documentDetailDate != null) {
                    // read documentDetail.date.length()
                    documentDetailDateLength = documentDetailDate.length();
                }


                // read documentDetail.type == 1 ? View.VISIBLE : View.GONE
                imgPreviewVisibility = ((documentDetailTypePhoto) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read documentDetail.type == 3 ? View.VISIBLE : View.GONE
                imgDocumentVisibility = ((documentDetailTypeDoc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read documentDetail.type == 2 ? View.VISIBLE : View.GONE
                imgVideoVisibility = ((documentDetailTypeVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read documentDetail.date != null && documentDetail.date.length() > 0
                documentDetailDateNotEmpty = ((documentDetailDateNotNull) && ((documentDetailDateLength) > (0)));
            // A date of "x" is not null and has length 1, so 0x20 is set and txtDate is VISIBLE
            // with the formatted text; a date of "" fails the length test, so the text is "" and
            // txtDate is GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(documentDetailDateNotEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read documentDetail.date != null && documentDetail.date.length() > 0 ? View.VISIBLE : View.GONE
                txtDateVisibility = ((documentDetailDateNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

                // getFormatedDate is called only when the raw date is non-empty; otherwise
                // txtDateText stays "".
                if (documentDetail != null) {
                    // read documentDetail.formatedDate
                    documentDetailFormatedDate = documentDetail.getFormatedDate();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read documentDetail.date != null && documentDetail.date.length() > 0 ? documentDetail.formatedDate : ""
                txtDateText = ((documentDetailDateNotEmpty) ? (documentDetailFormatedDate) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All views are written together after every value is ready, whether the pass came
            // from a new item or a full rebind.
            this.imgDocument.setVisibility(imgDocumentVisibility);
            this.imgSelected.setVisibility(imgSelectedVisibility);
            this.imgVideo.setVisibility(imgVideoVisibility);
            this.imgPreview.setVisibility(imgPreviewVisibility);

            // The path is loaded into imgPreview on each pass regardless of type, with
            // shadow_black passed for both drawable arguments and false as the last argument; rows
            // of types other than 1 only hide it through visibility.
            com.talbevel.organichomes.util.CustomBindingAdapter.loadImage(this.imgPreview, documentDetailPath, getDrawableFromResource(imgPreview, R.drawable.shadow_black), getDrawableFromResource(imgPreview, R.drawable.shadow_black), false);
            // The video icon reuses imgVideoVisibility, so type 2 shows both imgVideo and
            // imgVideoIcon and any other type hides both.
            this.imgVideoIcon.setVisibility(imgVideoVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, txtDateText);
            this.txtDate.setVisibility(txtDateVisibility);
        }
    }
}
