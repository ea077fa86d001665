/*
 * Connects a TransportModel to the transport detail views. Setting the model records a dirty bit
 * and asks for a rebind, and executeBindings later copies the model's name, address, address
 * label, phone, email, rating and image into the views. One long of dirty bits is shared by the
 * setter, the change callbacks and executeBindings to decide what gets rewritten, and every access
 * to it is synchronized on this. The included toolbar binding is invalidated, given the lifecycle
 * owner and executed along with this one, and its pending work counts as pending here.
 */
package com.talbevel.organichomes.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.transport.TransportModel;
import com.example.user.customwidgets.CustomTextView;

public class ActivityTransportDetailBindingImpl extends ActivityTransportDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits are 0x1 for a model change, 0x2 for a toolbar binding change and 0x4 for a full
     * invalidate. The field starts with all bits set, and the constructor's invalidateAll replaces
     * that with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final CustomTextView mboundView6;
    @NonNull
    private final CustomTextView mboundView7;

    static {
        // There are twelve binding slots; the toolbar layout is included inside the root at slot
        // 0, and its binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{8}, new int[]{R.layout.toolbar_layout});
        // These views carry an id but no expression; their ids map to slots 9 to 11 so that
        // mapBindings can find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.btnCall, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    public ActivityTransportDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 12-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityTransportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the TransportModel and 1 for the included toolbar
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.example.user.customwidgets.CustomButton) bindings[10]
                , (android.support.v7.widget.CardView) bindings[9]
                , (com.talbevel.organichomes.databinding.ToolbarLayoutBinding) bindings[8]
                , (android.widget.RatingBar) bindings[4]
                , (android.support.v7.widget.RecyclerView) bindings[11]
                , (com.example.user.customwidgets.CustomTextView) bindings[3]
                , (com.example.user.customwidgets.CustomTextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to locate these views, so each one is cleared
        // once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rating.setTag(null);
        this.txtCall.setTag(null);
        this.txtEmail.setTag(null);
        // Tags the root with this binding so that DataBindingUtil can find the binding again from
        // the root view.
        setRootTag(root);
        // Schedules the first pass so every bound view is written, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Passes the invalidate down so the toolbar is rebound in the same pass.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as well, because executeBindings runs that
        // binding through executeBindingsOn.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 206 is handled. Any other id returns false, and a value that is not a
        // TransportModel fails the cast.
        if (206 == variableId) {
            setTransportModel((TransportModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransportModel(@Nullable TransportModel TransportModel) {
        // Moves observation in slot 0 from the old model to the new one, so later change
        // notifications from the new object reach onChangeTransportModel.
        updateRegistration(0, TransportModel);
        this.mTransportModel = TransportModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model variable itself was replaced.
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The slot numbers follow the constructor's local field count of 2; any other slot
                // returns false.
                return onChangeTransportModel((TransportModel) object, fieldId);
            case 1:
                return onChangeIncluded((com.talbevel.organichomes.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTransportModel(TransportModel TransportModel, int fieldId) {
        // Only field id 0 marks the model dirty. Any other id returns false and leaves the flags
        // untouched, so that change triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncluded(ToolbarLayoutBinding Included, int fieldId) {
        // Sets 0x2, which the 0x5 mask in executeBindings does not include, so a toolbar change
        // reruns only the toolbar binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String transportModelAddressTypeLabel = null;
        com.talbevel.organichomes.viewmodel.transport.TransportModel transportModel = mTransportModel;
        float transportModelRating = 0f;
        java.lang.String transportModelAddressTypeCol = null;
        java.lang.String transportModelUserMobiles = null;
        java.lang.String transportModelUserAddress = null;
        java.lang.String transportModelUserName = null;
        java.lang.String transportModelUserEmails = null;
        java.lang.String transportModelImage = null;

        // The 0x5 mask means "model changed or full invalidate". For example, after
        // setTransportModel the flags are 0x1, and 0x1 & 0x5 = 1, so the views update; with only
        // 0x2 set, 0x2 & 0x5 = 0 and they are skipped.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null model, every string stays null and the rating stays 0f, and those values
            // are what the views receive.
            if (transportModel != null) {
                // read transportModel.userAddress
                transportModelUserAddress = transportModel.getUserAddress();
                // read transportModel.userName
                transportModelUserName = transportModel.getUserName();
                // read transportModel.addressTypeLabel
                transportModelAddressTypeLabel = transportModel.getAddressTypeLabel();
                // read transportModel.userMobiles
                transportModelUserMobiles = transportModel.getUserMobiles();
                // read transportModel.image
                transportModelImage = transportModel.getImage();
                // read transportModel.rating
                transportModelRating = transportModel.getRating();
                // read transportModel.userEmails
                transportModelUserEmails = transportModel.getUserEmails();
            }


            // read transportModel.addressTypeLabel + " :"
            transportModelAddressTypeCol = (transportModelAddressTypeLabel) + (" :");
        }
        // The label view gets the address label followed by " :". For a null model the
        // concatenation gives "null :", because Java turns a null String into the text null.
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the model's image value to the app's loadImage adapter, along with the
            // shadow_black drawable twice and a false flag.
            com.talbevel.organichomes.util.CustomBindingAdapter.loadImage(this.mboundView1, transportModelImage, getDrawableFromResource(mboundView1, R.drawable.shadow_black), getDrawableFromResource(mboundView1, R.drawable.shadow_black), false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, transportModelUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, transportModelAddressTypeCol);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, transportModelUserAddress);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, transportModelRating);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCall, transportModelUserMobiles);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, transportModelUserEmails);
        }
        // Runs the toolbar binding on every pass, whatever the dirty bits here hold.
        executeBindingsOn(included);
    }
}
