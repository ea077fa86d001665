/*
 * Keeps a filter screen's two radio buttons in step with an admin zone model and passes binding
 * work on to an included toolbar binding. Setting the model, or a change reported by it, raises
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, reads isZone once, checks one button, unchecks the other and swaps their
 * text colours. The toolbar binding shares this binding's lifecycle owner, invalidation and
 * pending state, and it is executed at the end of every pass.
 */
package com.talbevel.organichomes.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;

public class ActivityZoneFilterBindingImpl extends ActivityZoneFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the array size later given to mapBindings; slot 1, the inner
        // LinearLayout, hosts the toolbar include, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {4},
            new int[] { com.talbevel.organichomes.R.layout.toolbar_layout});
        // These views are found by id rather than by binding tag: the radio group goes to slot 5
        // and the pager to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.organichomes.R.id.radioGroup, 5);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityZoneFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a seven-entry array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityZoneFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the toolbar binding and 1 for the
        // model, as routed in onFieldChange.
        super(bindingComponent, root, 2
            , (com.talbevel.organichomes.databinding.ToolbarLayoutBinding) bindings[4]
            , (com.example.user.customwidgets.CustomRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[5]
            , (com.example.user.customwidgets.CustomRadioButton) bindings[2]
            , (com.example.user.customwidgets.viewpager.BaseViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are used to locate views during mapBindings and are cleared once each view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.radioFarmer.setTag(null);
        this.radioZone.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; invalidateAll replaces that with
        // 0x8, so the first pass still runs every model-driven update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside the 0xe mask, so the next pass
                // recomputes both buttons even with a null model.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so its bindings are redone on the same pass that
        // calls executeBindingsOn.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this screen, even when mDirtyFlags is
        // 0.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted; any other id leaves state untouched and returns false.
        if (75 == variableId) {
            setAdminZoneModel((com.talbevel.organichomes.viewmodel.adminZone.AdminHomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdminZoneModel(@Nullable com.talbevel.organichomes.viewmodel.adminZone.AdminHomeModel AdminZoneModel) {
        // Registering in slot 1 routes later change callbacks from this model to
        // onChangeAdminZoneModel.
        updateRegistration(1, AdminZoneModel);
        this.mAdminZoneModel = AdminZoneModel;
        synchronized(this) {
            // 0x2 marks the model as replaced, and that bit alone is enough to pass the 0xe check
            // in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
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
            case 0 :
                // A toolbar change only sets 0x1, which is outside 0xe, so the radio buttons are
                // left alone and only executeBindingsOn(included) does work.
                return onChangeIncluded((com.talbevel.organichomes.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAdminZoneModel((com.talbevel.organichomes.viewmodel.adminZone.AdminHomeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.organichomes.databinding.ToolbarLayoutBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdminZoneModel(com.talbevel.organichomes.viewmodel.adminZone.AdminHomeModel AdminZoneModel, int fieldId) {
        // Field id 0 means the whole model changed and sets the same bit as replacing it; field id
        // 210 sets 0x4; any other field id returns false and queues nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 210) {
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
            // The bits are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.organichomes.viewmodel.adminZone.AdminHomeModel adminZoneModel = mAdminZoneModel;
        boolean isZone = false;
        boolean adminZoneModelIsZone = false;
        int adminZoneModelIsZoneRadioFarmerTxtColorRadioFarmerActionbar = 0;
        int adminZoneModelIsZoneRadioZoneActionbarRadioZoneTxtColor = 0;

        if ((dirtyFlags & 0xeL) != 0) {


                // With a null model isZone stays false, so the farmer button ends up checked.
                if (adminZoneModel != null) {
                    // read adminZoneModel.isZone
                    isZone = adminZoneModel.isZone();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(isZone) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read !adminZoneModel.isZone
                adminZoneModelIsZone = isZone == false;


                // read adminZoneModel.isZone ? @color/txtColor : @color/actionbar
                adminZoneModelIsZoneRadioFarmerTxtColorRadioFarmerActionbar = ((isZone) ? (getColorFromResource(radioFarmer, R.color.txtColor)) : (getColorFromResource(radioFarmer, R.color.actionbar)));
                // read adminZoneModel.isZone ? @color/actionbar : @color/txtColor
                adminZoneModelIsZoneRadioZoneActionbarRadioZoneTxtColor = ((isZone) ? (getColorFromResource(radioZone, R.color.actionbar)) : (getColorFromResource(radioZone, R.color.txtColor)));
        }
        // Example: isZone true checks radioZone in the actionbar colour and unchecks radioFarmer
        // in txtColor; false gives the reverse, so exactly one button is checked and highlighted.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFarmer, adminZoneModelIsZone);
            this.radioFarmer.setTextColor(adminZoneModelIsZoneRadioFarmerTxtColorRadioFarmerActionbar);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioZone, isZone);
            this.radioZone.setTextColor(adminZoneModelIsZoneRadioZoneActionbarRadioZoneTxtColor);
        }
        // This runs even when no bit in 0xe is set, so toolbar changes flagged only with 0x1 are
        // still applied.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
