/*
 * Binds the contact-list screen to a ContactListModel. Model changes set bits in mDirtyFlags
 * through setContactListModel or onFieldChange and request a rebind. executeBindings then takes
 * those bits and updates only the affected views: the visibility of the send-SMS button and two
 * containers, the no-data image and its visibility, and the no-data label. The label view also
 * carries an inverse listener that writes its text back into the model; it is installed on full
 * rebinds only.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.viewmodel.contact.ContactListModel;
import com.talbevel.organichomes.viewmodel.contact.ContactModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;
import com.example.user.customwidgets.fastscroller.FastScroller;

import java.util.ArrayList;

public class FragmentContactBindingImpl extends FragmentContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // These id-only views go in slots 6 to 8, after the six tagged views in slots 0 to 5. The
        // superclass keeps them as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linAddContact, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.fastScroller, 8);
    }

    /**
     * Tagged views without ids are kept privately, because only this class writes to them. Slot 0
     * is the root FrameLayout.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    /**
     * Copies the text of mboundView3 into the model's noDataLable when a model is bound. With no
     * model it does nothing.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactListModel.noDataLable.get()
            //         is contactListModel.setNoDataLable((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // contactListModel != null
            boolean contactListModelJavaLangObjectNull = false;
            // contactListModel
            ContactListModel contactListModel = mContactListModel;


            contactListModelJavaLangObjectNull = (contactListModel) != (null);
            if (contactListModelJavaLangObjectNull) {



                contactListModel.setNoDataLable(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Pending-update bits: 0x1 means the model was replaced or reported all properties changed,
     * 0x2 refreshes the list size and API-call flag, 0x4 refreshes the no-data label, and 0x8 is a
     * full rebind including the text watcher. It starts with all bits set.
     */
    private long mDirtyFlags = -1L;

    public FragmentContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 5 come from the layout's binding tags and 6 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the send-SMS button, is a tagged view. That is why its tag is cleared below
        // along with the private views.
        super(bindingComponent, root, 1
                , (CustomButton) bindings[5]
                , (FastScroller) bindings[8]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[7]
        );
        this.btnSendSms.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches every mask used in executeBindings (0xf, 0xb, 0xd, 0x9 and 0x8),
            // so the next pass recomputes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 61 belongs to this layout. Any other id returns false and the value is
        // dropped.
        if (61 == variableId) {
            setContactListModel((ContactListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContactListModel(@Nullable ContactListModel ContactListModel) {
        // Re-points the slot-0 observer to the new model, so its later property changes reach
        // onFieldChange.
        updateRegistration(0, ContactListModel);
        this.mContactListModel = ContactListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactListModel((ContactListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactListModel(ContactListModel ContactListModel, int fieldId) {
        // fieldId 0 means all properties may have changed, so it takes the same bit as a new
        // model. An unknown id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 237) {
            // fieldId 237 sets 0x2, which falls only under mask 0xb. That mask covers the list
            // size, the API-call flag and the two container visibilities.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 228) {
            // fieldId 228 sets 0x4, which falls only under mask 0xd and so refreshes just the
            // no-data label.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes made during the pass add
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean contactListModelApiCallActive = false;
        java.lang.String contactListModelNoDataLable = null;
        int noDataImageVisibility = 0;
        int contactListModelArrayListSize = 0;
        ContactListModel contactListModel = mContactListModel;
        Drawable contactListModelNoDataImageGetRoot = null;
        ArrayList<ContactModel> contactListModelArrayList = null;
        boolean contactListModelNoDataImageAndroidxDatabindingViewsViewGetnullandroidgraphicsDrawableDrawableRoot = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is any of 0x1, 0x2 or 0x8. A null model or a null list leaves the size at 0 and
            // apiCallActive false. Example: a list of 3 contacts gives a size of 3, which every
            // toggleVisibility call receives.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (contactListModel != null) {
                        // read contactListModel.apiCallActive
                        contactListModelApiCallActive = contactListModel.isApiCallActive();
                    }
                    if (contactListModel != null) {
                        // read contactListModel.arrayList
                        contactListModelArrayList = contactListModel.getArrayList();
                    }


                if (contactListModelArrayList != null) {
                    // read contactListModel.arrayList.size()
                    contactListModelArrayListSize = contactListModelArrayList.size();
                }
            }
            // The label is re-read only for 0x4, a new model or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (contactListModel != null) {
                        // read contactListModel.noDataLable
                        contactListModelNoDataLable = contactListModel.getNoDataLable();
                    }
            }
            // The image is re-read only on a new model or a full rebind, since no property bit
            // maps to it. A non-null drawable yields View.VISIBLE and a null one yields View.GONE.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (contactListModel != null) {
                        // read contactListModel.noDataImage
                        contactListModelNoDataImageGetRoot = contactListModel.getNoDataImage();
                    }


                    // read (contactListModel.noDataImage) != (null)
                    contactListModelNoDataImageAndroidxDatabindingViewsViewGetnullandroidgraphicsDrawableDrawableRoot = (contactListModelNoDataImageGetRoot) != (null);
                if((dirtyFlags & 0x9L) != 0) {
                    if(contactListModelNoDataImageAndroidxDatabindingViewsViewGetnullandroidgraphicsDrawableDrawableRoot) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read contactListModel.noDataImage != null ? View.VISIBLE : View.GONE
                    noDataImageVisibility = (((contactListModelNoDataImageAndroidxDatabindingViewsViewGetnullandroidgraphicsDrawableDrawableRoot)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x9 always lies within 0xb, so whenever this block runs the list size was computed
        // above. A change flagged only 0x2 does not reach this block.
        if ((dirtyFlags & 0x9L) != 0) {

            CustomBindingAdapter.toggleVisibility(this.btnSendSms, contactListModelArrayListSize, false, false);
            this.mboundView2.setVisibility(noDataImageVisibility);
            // The drawable is handed to the adapter after the visibility is set, even when it is
            // null.
            CustomBindingAdapter.loadLocalImage(this.mboundView2, contactListModelNoDataImageGetRoot);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // mboundView1 gets the is_no_data resource boolean as its third argument, where the
            // other two calls pass false. All three calls share the same list size.
            CustomBindingAdapter.toggleVisibility(this.mboundView1, contactListModelArrayListSize, this.mboundView1.getResources().getBoolean(R.bool.is_no_data), contactListModelApiCallActive);
            CustomBindingAdapter.toggleVisibility(this.mboundView4, contactListModelArrayListSize, false, contactListModelApiCallActive);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for 0x4, 0x1 or 0x8. A null model sets null text.
            TextViewBindingAdapter.setText(this.mboundView3, contactListModelNoDataLable);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind, so the listener is installed once per invalidateAll
            // rather than on each model change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
}
