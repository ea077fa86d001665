/*
 * Binds a FarmerOrderModel to an order-detail screen. The bound views are price texts, a
 * special-instruction edit box, a dispatch button and an update label whose visibility follows the
 * model's visible flag, and a card whose visibility is handed to
 * CustomBindingAdapter.toggleVisibility with the row list size. The constructor captures the
 * mapped views and calls invalidateAll, so the first executeBindings pass writes every value and
 * attaches the text watcher. After that, setFarmerOrderModel or a change notification from the
 * model or the included toolbar sets bits in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock, reads the model once and pushes the values to the
 * views. Text typed into the instruction box flows back through mboundView8androidTextAttrChanged
 * to setSpecialInstruction.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FarmerOrderDetailBindingImpl extends FarmerOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 13 slots, one per view index that mapBindings can fill, matching the 13
        // passed in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The toolbar_layout include sits inside root view 0, and its binding lands in slot 10,
        // which the private constructor hands to the parent as the included binding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {10},
            new int[] {com.talbevel.organichomes.R.layout.toolbar_layout});
        // These views have ids but no binding expressions. viewContainer goes to slot 11 and
        // recyclerView to slot 12, which the private constructor reads back as bindings[11] and
        // bindings[12].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.organichomes.R.id.viewContainer, 11);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.recyclerView, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.CardView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView6;
    @NonNull
    private final com.example.user.customwidgets.CustomEditText mboundView8;
    // listeners
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Reads the edit box's current text and stores it with setSpecialInstruction. The listener
        // is registered only in the executeBindings pass that carries the 0x4 bit.
        @Override
        public void onChange() {
            // Inverse of model.specialInstruction
            //         is model.setSpecialInstruction((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // model's specialInstruction
            com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderModel modelSpecialInstruction = mFarmerOrderModel;

            boolean modelSpecialInstructionJavaLangObjectNull = false;
            // model is not null



            modelSpecialInstructionJavaLangObjectNull = (modelSpecialInstruction) != (null);
            // With no model bound, the typed text is not stored anywhere, and the box keeps it
            // only until a later pass overwrites it.
            if (modelSpecialInstructionJavaLangObjectNull) {




                modelSpecialInstruction.setSpecialInstruction(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mapBindings walks the root view tree and fills a 13-element array using the include and id
     * tables above, and the private constructor consumes that array.
     */
    public FarmerOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FarmerOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives slot 0 to the included toolbar binding and slot 1 to
        // the model, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[9]
            , (com.talbevel.organichomes.databinding.ToolbarLayoutBinding) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (com.example.user.customwidgets.CustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The layout marks bound views with tags so mapBindings can find them. Each tag is reset
        // to null once its view has been captured.
        this.btnDispatch.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.example.user.customwidgets.CustomEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.txtUpdate.setTag(null);
        // Associates this binding with the root view so the library's lookup from a view to its
        // binding can find it.
        setRootTag(root);
        // Must run after every field above is assigned, because the rebind it schedules
        // dereferences all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any earlier bits rather than adding to them. Nothing is
                // lost, since 0x4 falls inside the 0x6 mask and so redraws every model-driven view
                // as well as re-attaching the watcher.
                mDirtyFlags = 0x4L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding or the included toolbar binding still has
            // dirty bits.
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
        // Only variable id 33 is accepted. Any other id returns false so the caller can tell the
        // variable does not belong to this layout, and an object of the wrong type fails the cast.
        if (33 == variableId) {
            setFarmerOrderModel((com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFarmerOrderModel(@Nullable com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderModel FarmerOrderModel) {
        // Registers the new model in observable slot 1 so its notifications reach onFieldChange as
        // case 1, replacing whatever object was observed there before.
        updateRegistration(1, FarmerOrderModel);
        this.mFarmerOrderModel = FarmerOrderModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new model, including null, redraws every
            // model-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that bits were set and a rebind is needed. An
        // unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.talbevel.organichomes.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeFarmerOrderModel((com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.organichomes.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks bit 0x1. That bit is not among the
        // masks executeBindings tests, but the toolbar is refreshed anyway through
        // executeBindingsOn(included) on every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmerOrderModel(com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderModel FarmerOrderModel, int fieldId) {
        // Only a whole-object change (fieldId 0) is handled, so a notification naming a single
        // property returns false and triggers no rebind here. The model must signal a general
        // change to refresh this screen.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a change arriving mid-pass sets
        // fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String farmerOrderModelSubtotal = null;
        int farmerOrderModelVisibleInt = 0;
        int farmerOrderModelVisibleViewGONEViewVISIBLE = 0;
        java.lang.String farmerOrderModelTaxCountString = null;
        java.util.ArrayList<com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrederRowModel> farmerOrderModelFarmerOrederRowModels = null;
        java.lang.String farmerOrderModelRsTransportCost = null;
        boolean farmerOrderModelVisible = false;
        java.lang.String farmerOrderModelFinalItemPrice = null;
        java.lang.String farmerOrderModelTotalInclusive = null;
        int farmerOrderModelFarmerOrederRowModelsJavaUtilArrayListSize = 0;
        java.lang.String farmerOrderModelSpecialInstruction = null;
        boolean farmerOrderModelVisible1 = false;
        java.lang.String farmerOrderModelTaxCount = null;
        com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderModel farmerOrderModel = mFarmerOrderModel;

        // Values are read only for a new model (0x2) or a full invalidate (0x4). With a null model
        // the locals keep their defaults: null strings, visible false and a row count of 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (farmerOrderModel != null) {
                    // read farmerOrderModel.subtotal
                    farmerOrderModelSubtotal = farmerOrderModel.getSubtotal();
                    // read farmerOrderModel.RstransportCost
                    farmerOrderModelRsTransportCost = farmerOrderModel.RstransportCost();
                    // read farmerOrderModel.farmerOrederRowModels
                    farmerOrderModelFarmerOrederRowModels = farmerOrderModel.getFarmerOrederRowModels();
                    // read farmerOrderModel.specialInstruction
                    farmerOrderModelSpecialInstruction = farmerOrderModel.getSpecialInstruction();
                    // read farmerOrderModel.visible
                    farmerOrderModelVisible = farmerOrderModel.isVisible();
                    // read farmerOrderModel.finalItemPrice
                    farmerOrderModelFinalItemPrice = farmerOrderModel.getFinalItemPrice();
                    // read farmerOrderModel.totalInclusive
                    farmerOrderModelTotalInclusive = farmerOrderModel.getTotalInclusive();
                    // read farmerOrderModel.taxCount
                    farmerOrderModelTaxCount = farmerOrderModel.getTaxCount();
                    // read farmerOrderModel.visible
                    farmerOrderModelVisible1 = farmerOrderModel.isVisible();
                }
            // These lines record in the local copy of the flags which branch each visibility
            // choice takes. The visibility values themselves are computed directly from the two
            // booleans below.
            if((dirtyFlags & 0x6L) != 0) {
                if(farmerOrderModelVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(farmerOrderModelVisible1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read farmerOrderModel.farmerOrederRowModels.size()
                farmerOrderModelFarmerOrederRowModelsJavaUtilArrayListSize = farmerOrderModelFarmerOrederRowModels != null ? farmerOrderModelFarmerOrederRowModels.size() : 0;
            // read farmerOrderModel.visible ? View.GONE : View.VISIBLE
            farmerOrderModelVisibleViewGONEViewVISIBLE = ((farmerOrderModelVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read farmerOrderModel.visible ? View.VISIBLE : View.GONE
            farmerOrderModelVisibleInt = ((farmerOrderModelVisible1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ("") + farmerOrderModel.taxCount
            farmerOrderModelTaxCountString = "" + farmerOrderModelTaxCount;
        }
        // Example: with visible true, btnDispatch becomes VISIBLE and txtUpdate GONE. With visible
        // false, or no model, btnDispatch is GONE and txtUpdate VISIBLE. A null row list reaches
        // toggleVisibility as 0.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnDispatch.setVisibility(farmerOrderModelVisibleInt);
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView1, farmerOrderModelFarmerOrederRowModelsJavaUtilArrayListSize, false, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, farmerOrderModelSubtotal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, farmerOrderModelTaxCountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, farmerOrderModelTotalInclusive);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, farmerOrderModelRsTransportCost);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, farmerOrderModelFinalItemPrice);
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so writing back the value the user just typed does not reset the box or loop through
            // the inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, farmerOrderModelSpecialInstruction);
            this.txtUpdate.setVisibility(farmerOrderModelVisibleViewGONEViewVISIBLE);
        }
        // The watcher is attached only on the 0x4 pass from invalidateAll, so it is not added
        // again on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        // The included toolbar binding runs its own pending bindings on every pass, after this
        // layout's views have been updated.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): farmerOrderModel
        flag 2 (0x4L): null
        flag 3 (0x8L): farmerOrderModel.visible ? View.VISIBLE : View.GONE, false branch
        flag 4 (0x10L): farmerOrderModel.visible ? View.VISIBLE : View.GONE, true branch
        flag 5 (0x20L): farmerOrderModel.visible ? View.GONE : View.VISIBLE, false branch
        flag 6 (0x40L): farmerOrderModel.visible ? View.GONE : View.VISIBLE, true branch
    flag mapping end*/
}
