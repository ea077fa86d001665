/*
 * Binds a contact-us screen's views to a ContactUsListModel. The constructor finds the views
 * through mapBindings, stores them and calls invalidateAll. setContactUsListModel, or setVariable
 * with the matching id, registers the model as observable slot 0 and sets dirty bit 0x1; change
 * callbacks from the model set the same bit. executeBindings then takes and clears the dirty bits,
 * reads the model once, and pushes its list size, labels and API-call state into the views.
 * mDirtyFlags is the state all these methods share, and it is always touched inside
 * synchronized(this).
 */
package com.talbevel.organichomes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.contactus.ContactUsListModel;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 5, 6 and 7 of the
        // eight-entry bindings array. The private constructor casts those slots to the image,
        // recycler view and button it passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgEmptyCart, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.btnHelp, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentContactUsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 holds the model registered in
        // setContactUsListModel.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomButton) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, which leaves the
        // view's tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It lies inside the 0x3 mask checked in
                // executeBindings, so a full pass runs even when no model is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted. Any other id returns false, so the caller knows the
        // value was not applied.
        if (161 == variableId) {
            setContactUsListModel((ContactUsListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactUsListModel(@Nullable ContactUsListModel ContactUsListModel) {
        // Registering in slot 0 moves observation from any previous model to this one, so changes
        // on the old model stop marking this binding dirty.
        updateRegistration(0, ContactUsListModel);
        this.mContactUsListModel = ContactUsListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactUsListModel((ContactUsListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactUsListModel(ContactUsListModel ContactUsListModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change notification. Any other property id returns
            // false and sets no bit.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String contactUsListModelNoDataLable = null;
            java.util.ArrayList<com.talbevel.organichomes.viewmodel.contactus.ContactUsModel> contactUsListModelArrayList = null;
            java.lang.String contactUsListModelNoDataMessage = null;
            com.talbevel.organichomes.viewmodel.contactus.ContactUsListModel contactUsListModel = mContactUsListModel;
            int contactUsListModelArrayListSize = 0;
            boolean contactUsListModelApiCallActive = false;

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every value keeps its default: null texts, size 0 and
                // apiCallActive false.
                if (contactUsListModel != null) {
                    // read contactUsListModel.arrayList
                    contactUsListModelArrayList = contactUsListModel.getArrayList();
                    // read contactUsListModel.noDataMessage
                    contactUsListModelNoDataMessage = contactUsListModel.getNoDataMessage();
                    // read contactUsListModel.noDataLable
                    contactUsListModelNoDataLable = contactUsListModel.getNoDataLable();
                    // read contactUsListModel.apiCallActive
                    contactUsListModelApiCallActive = contactUsListModel.isApiCallActive();
                }


                if (contactUsListModelArrayList != null) {
                    // read contactUsListModel.arrayList.size()
                    contactUsListModelArrayListSize = contactUsListModelArrayList.size();
                }
            }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The boolean passed here comes from the is_no_data resource. The LinearLayout below
            // gets the same list size, with both flags false.
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView1, contactUsListModelArrayListSize, this.mboundView1.getResources().getBoolean(R.bool.is_no_data), contactUsListModelApiCallActive);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contactUsListModelNoDataLable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contactUsListModelNoDataMessage);
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView4, contactUsListModelArrayListSize, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactUsListModel
        flag 1 (0x2L): null
    flag mapping end*/
}
