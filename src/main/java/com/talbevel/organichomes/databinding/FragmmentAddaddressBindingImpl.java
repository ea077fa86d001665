/*
 * Binds the add-address form to an AddressModel in both directions. Model values are pushed into
 * the edit texts, the primary-address image, a card's visibility and the button label. Text the
 * user types into five of those views is written back through the model's setters. Changes are
 * tracked as bits in mDirtyFlags: setAddressModel, the model's property callbacks (routed through
 * onFieldChange) and invalidateAll each set bits and request a rebind. executeBindings later reads
 * and clears the bits and updates only the views whose bits are set. The included toolbar binding
 * is invalidated, checked for pending work, given the lifecycle owner and executed alongside this
 * one.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.address.AddressModel;

public class FragmmentAddaddressBindingImpl extends FragmmentAddaddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the number of views mapped. The toolbar_layout include sits inside the view at
        // index 1 (linmain), and its binding is stored at bindings index 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {11},
            new int[] {R.layout.toolbar_layout});
        // Views that carry only an id and no binding expression get fixed slots 12 to 19 in the
        // bindings array, so the constructor can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewContainer, 12);
        sViewsWithIds.put(R.id.etAddressTypeCard, 13);
        sViewsWithIds.put(R.id.wrDooorType, 14);
        sViewsWithIds.put(R.id.etAddress1Card, 15);
        sViewsWithIds.put(R.id.etAddress2Card, 16);
        sViewsWithIds.put(R.id.etPinCodeCard, 17);
        sViewsWithIds.put(R.id.etPickAddCard, 18);
        sViewsWithIds.put(R.id.relativeDone, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.CardView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddress1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etAddress1 text back to addressModel.street
            java.lang.String textValue = TextViewBindingAdapter.getTextString(etAddress1);
            AddressModel addressModel = mAddressModel;
            if (addressModel != null) {
                addressModel.setStreet(textValue);
            }
        }
    };
    /**
     * Same pattern as the etAddress1 listener; a null model again drops the edit.
     */
    private InverseBindingListener etAddress2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etAddress2 text back to addressModel.city
            java.lang.String textValue = TextViewBindingAdapter.getTextString(etAddress2);
            AddressModel addressModel = mAddressModel;
            if (addressModel != null) {
                addressModel.setCity(textValue);
            }
        }
    };
    private InverseBindingListener etDoorNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etDoorNo text back to addressModel.doorNo
            java.lang.String textValue = TextViewBindingAdapter.getTextString(etDoorNo);
            AddressModel addressModel = mAddressModel;
            if (addressModel != null) {
                addressModel.setDoorNo(textValue);
            }
        }
    };
    private InverseBindingListener etPinCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etPinCode text back to addressModel.zipCode
            java.lang.String textValue = TextViewBindingAdapter.getTextString(etPinCode);
            AddressModel addressModel = mAddressModel;
            if (addressModel != null) {
                addressModel.setZipCode(textValue);
            }
        }
    };
    /**
     * txtBtn is written back too. If the model then reports btnText changed (field id 257),
     * onChangeAddressModel sets bit 0x200 and the label is rebound.
     */
    private InverseBindingListener txtBtnandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write txtBtn text back to addressModel.btnText
            java.lang.String textValue = TextViewBindingAdapter.getTextString(txtBtn);
            AddressModel addressModel = mAddressModel;
            if (addressModel != null) {
                addressModel.setBtnText(textValue);
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 20-slot array of views, which the private
     * constructor then unpacks.
     */
    public FragmmentAddaddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmmentAddaddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 observes the included toolbar binding and slot 1 the
        // address model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomEditText) bindings[4]
            , (android.support.v7.widget.CardView) bindings[15]
            , (com.example.user.customwidgets.CustomEditText) bindings[5]
            , (android.support.v7.widget.CardView) bindings[16]
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            , (android.support.v7.widget.CardView) bindings[13]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[7]
            , (android.support.v7.widget.CardView) bindings[18]
            , (com.example.user.customwidgets.CustomEditText) bindings[6]
            , (android.support.v7.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (com.talbevel.organichomes.databinding.ToolbarLayoutBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.example.user.customwidgets.CustomTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.support.v7.widget.CardView) bindings[14]
            );
        // Tags are cleared only on views that take part in bindings; id-only views and the
        // included binding are not touched.
        this.etAddress1.setTag(null);
        this.etAddress2.setTag(null);
        this.etAddressType.setTag(null);
        this.etDoorNo.setTag(null);
        this.etPickAdd.setTag(null);
        this.etPinCode.setTag(null);
        this.imgPrimary.setTag(null);
        this.linmain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.support.v7.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtBtn.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first binding pass sees every view field already
        // assigned. It replaces the all-ones initial value of mDirtyFlags with just 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read and update in executeBindings accepts 0x400, so this one assignment
                // refreshes all views and attaches the text watchers. Assigning rather than OR-ing
                // drops other pending bits, since the full refresh covers them; the toolbar is
                // invalidated separately below.
                mDirtyFlags = 0x400L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the included toolbar also counts, so callers that wait on this binding
        // also wait for the toolbar.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 184 is the id this binding uses for the address model variable, the same id passed to
        // notifyPropertyChanged in setAddressModel. Any other id returns false, telling the caller
        // the variable is not part of this layout.
        if (184 == variableId) {
            setAddressModel((AddressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressModel(@Nullable AddressModel AddressModel) {
        // Observes the new model in slot 1, which onFieldChange routes to onChangeAddressModel. It
        // then stores the model and sets bit 0x2, which every model read in executeBindings
        // accepts. With null, the next pass pushes null text and false flags into the bound views.
        updateRegistration(1, AddressModel);
        this.mAddressModel = AddressModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar binding gets the same owner, so lifecycle-aware values in it follow this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the included toolbar, 1 for
        // the address model. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.talbevel.organichomes.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAddressModel((com.talbevel.organichomes.viewmodel.address.AddressModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.organichomes.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Only a whole-object change (field id 0) counts. It sets bit 0x1, which no model read
        // checks, so the resulting pass reads nothing from the model and the toolbar is handled by
        // executeBindingsOn(included).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressModel(AddressModel AddressModel, int fieldId) {
        // Each property id the model reports maps to its own bit. Field id 0, a whole-model
        // change, sets 0x2 like a new model, so every getter is reread. Example: a street change
        // (117) sets 0x10; of the masks below only 0x412 contains that bit, so only etAddress1 is
        // rewritten. Any unlisted id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 187) {
            // addressTypeLabel
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 139) {
            // doorNo
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 117) {
            // street
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 176) {
            // city
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 201) {
            // zipCode
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // hidePrimaryView
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 172) {
            // primary
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 257) {
            // btnText
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A change that arrives while views are being
        // updated then sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String streetAddressModel = null;
        java.lang.String doorNoAddressModel = null;
        java.lang.String cityAddressModel = null;
        java.lang.String zipCodeAddressModel = null;
        java.lang.String pinpointMessageAddressModel = null;
        java.lang.String addressTypeLabelAddressModel = null;
        boolean hidePrimaryViewAddressModel = false;
        android.graphics.drawable.Drawable imgPrimaryAddressModelViewDrawableRightInactiveImgPrimaryAndroidDrawableRightActive = null;
        boolean primaryAddressModel = false;
        java.lang.String btnTextAddressModel = null;
        // The model is read once into a local, so every view in this pass uses the same object
        // even if setAddressModel runs meanwhile.
        com.talbevel.organichomes.viewmodel.address.AddressModel addressModel = mAddressModel;

        // 0x7fe covers bits 0x2 through 0x400, which are all the bits that need a model read. A
        // pass with only 0x1 set skips every getter.
        if ((dirtyFlags & 0x7feL) != 0) {

                // Each mask is a property bit plus 0x2 and 0x400. For example, 0x422 = 0x400 |
                // 0x20 (city) | 0x2, so city is reread on a full rebind, a new model or a city
                // change.
                if ((dirtyFlags & 0x422L) != 0) {
                        if (addressModel != null) {
                            // read addressModel.city
                            cityAddressModel = addressModel.getCity();
                        }
                }
                // pinpointMessage has no bit of its own. Its mask 0x402 refreshes etPickAdd only
                // on a full rebind or a model swap.
                if ((dirtyFlags & 0x402L) != 0) {
                        if (addressModel != null) {
                            // read addressModel.pinpointMessage
                            pinpointMessageAddressModel = addressModel.getPinpointMessage();
                        }
                }
                if ((dirtyFlags & 0x412L) != 0) {
                        if (addressModel != null) {
                            // read addressModel.street
                            streetAddressModel = addressModel.getStreet();
                        }
                }
                if ((dirtyFlags & 0x40aL) != 0) {
                        if (addressModel != null) {
                            // read addressModel.doorNo
                            doorNoAddressModel = addressModel.getDoorNo();
                        }
                }
                if ((dirtyFlags & 0x406L) != 0) {
                        if (addressModel != null) {
                            // read addressModel.addressTypeLabel
                            addressTypeLabelAddressModel = addressModel.getAddressTypeLabel();
                        }
                }
                if ((dirtyFlags & 0x442L) != 0) {
                        if (addressModel != null) {
                            // read addressModel.zipCode
                            zipCodeAddressModel = addressModel.getZipCode();
                        }
                }
                if ((dirtyFlags & 0x482L) != 0) {
                        if (addressModel != null) {
                            // read addressModel.hidePrimaryView
                            hidePrimaryViewAddressModel = addressModel.isHidePrimaryView();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        if (addressModel != null) {
                            // read addressModel.btnText
                            btnTextAddressModel = addressModel.getBtnText();
                        }
                }
                // With a null model, primary stays false, so the image is set to right_inactive
                // rather than cleared.
                if ((dirtyFlags & 0x502L) != 0) {
                        if (addressModel != null) {
                            // read addressModel.primary
                            primaryAddressModel = addressModel.isPrimary();
                        }

                    if(primaryAddressModel) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }

                        // primary ? R.drawable.right_active : R.drawable.right_inactive
                        imgPrimaryAddressModelViewDrawableRightInactiveImgPrimaryAndroidDrawableRightActive = primaryAddressModel ? getDrawableFromResource(imgPrimary, R.drawable.right_active) : getDrawableFromResource(imgPrimary, R.drawable.right_inactive);
                }
            }
        // Each setter uses the same mask as its read above, so a view is written only when its
        // value was fetched in this pass; otherwise the null defaults would overwrite it.
        if ((dirtyFlags & 0x412L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress1, streetAddressModel);
        }
        // Watchers are attached only on a full rebind (0x400), which the constructor triggers
        // through invalidateAll, rather than on every property change.
        if ((dirtyFlags & 0x400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddress1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddress2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDoorNo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDoorNoandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPinCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPinCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtBtn, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtBtnandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress2, cityAddressModel);
        }
        if ((dirtyFlags & 0x406L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressType, addressTypeLabelAddressModel);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDoorNo, doorNoAddressModel);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPickAdd, pinpointMessageAddressModel);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPinCode, zipCodeAddressModel);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPrimary, imgPrimaryAddressModelViewDrawableRightInactiveImgPrimaryAndroidDrawableRightActive);
        }
        // hidePrimaryView stays false when there is no model and is passed as-is to the app's
        // adapter for mboundView8.
        if ((dirtyFlags & 0x482L) != 0) {

            com.talbevel.organichomes.util.CustomBindingAdapter.setVisibility(this.mboundView8, hidePrimaryViewAddressModel);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtBtn, btnTextAddressModel);
        }
        // Runs the toolbar binding's pending work after this layout's views are set, whatever bits
        // were dirty.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
