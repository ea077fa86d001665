/*
 * Pushes HomeModel state into the home screen in one direction only. zoneName is rendered into a
 * text view through CustomBindingAdapter.setHtmlText, and the farmer flag swaps the text colours
 * of the two radio buttons. Changes from the model set bits in mDirtyFlags under
 * synchronized(this). executeBindings then takes and clears those bits and updates only the views
 * whose masks match. The constructor maps the views and calls invalidateAll, so the first pass
 * applies every binding.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.talbevel.organichomes.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices must match the constructor's casts: 4 is the RadioGroup, 5 the ViewPager and 6
        // the filter ImageView. Slots 0 to 3 are the root, the two radio buttons and the zone text
        // view.
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.btnFilter, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;

    public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the mapped view array, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.example.user.customwidgets.CustomRadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            , (com.example.user.customwidgets.CustomRadioButton) bindings[2]
            , (ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.radioFarmer.setTag(null);
        this.radioShop.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 3 (0x8), which lies inside both 0xb and 0xd, so the first
        // pass sets the zone text and both colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // homeModel
        if (250 == variableId) {
            // 250 is the variable id of homeModel. Other ids return false and change nothing.
            setHomeModel((com.talbevel.organichomes.viewmodel.home.HomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeModel(@Nullable com.talbevel.organichomes.viewmodel.home.HomeModel HomeModel) {
        // Observes the model as local field 0 so that its property changes are routed to
        // onChangeHomeModel.
        updateRegistration(0, HomeModel);
        this.mHomeModel = HomeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeModel((com.talbevel.organichomes.viewmodel.home.HomeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeModel(com.talbevel.organichomes.viewmodel.home.HomeModel HomeModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // Bit 0 is inside both 0xb and 0xd, so an all-properties change redoes the colours and
            // the zone text.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // homeModel.farmer
        else if (fieldId == 138) {
            // fieldId 138 is farmer. Bit 1 (0x2) is inside 0xb only, so just the radio colours are
            // recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // homeModel.zoneName
        else if (fieldId == 118) {
            // fieldId 118 is zoneName. Bit 2 (0x4) is inside 0xd only, so just the zone text is
            // rewritten.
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
            // Taking and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeModelZoneName = null;
        int androidColorRadioShopFarmerColorTxtColorRadioShopColorActionbarRadioFarmerColorActionbarRadioFarmerColorTxtColor = 0;
        int androidColorRadioShopColorActionbarRadioFarmerColorActionbarRadioFarmerColorTxtColor = 0;
        boolean homeModelFarmer = false;
        com.talbevel.organichomes.viewmodel.home.HomeModel homeModel = mHomeModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers bits 0, 1 and 3. With a null model, homeModelFarmer stays false.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (homeModel != null) {
                        // read homeModel.farmer
                        homeModelFarmer = homeModel.isFarmer();
                    }
                // Bits 4 to 7 record which branch of the farmer test was taken. They are set on
                // the local copy only.
                if((dirtyFlags & 0xbL) != 0) {
                    if(homeModelFarmer) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // radioShop color
                    androidColorRadioShopFarmerColorTxtColorRadioShopColorActionbarRadioFarmerColorActionbarRadioFarmerColorTxtColor = ((homeModelFarmer) ? (getColorFromResource(radioShop, R.color.txtColor)) : (getColorFromResource(radioShop, R.color.actionbar)));
                    // radioFarmer color
                    androidColorRadioShopColorActionbarRadioFarmerColorActionbarRadioFarmerColorTxtColor = ((homeModelFarmer) ? (getColorFromResource(radioFarmer, R.color.actionbar)) : (getColorFromResource(radioFarmer, R.color.txtColor)));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (homeModel != null) {
                        // read homeModel.zoneName
                        homeModelZoneName = homeModel.getZoneName();
                    }
            }
        }
        // 0xd covers bits 0, 2 and 3. A null model passes a null zone name to setHtmlText.
        if ((dirtyFlags & 0xdL) != 0) {

            com.talbevel.organichomes.util.CustomBindingAdapter.setHtmlText(this.mboundView3, homeModelZoneName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // When farmer is true, radioFarmer gets R.color.actionbar and radioShop gets
            // R.color.txtColor. When it is false, including with no model, the two colours are
            // swapped.
            this.radioFarmer.setTextColor(androidColorRadioShopColorActionbarRadioFarmerColorActionbarRadioFarmerColorTxtColor);
            this.radioShop.setTextColor(androidColorRadioShopFarmerColorTxtColorRadioShopColorActionbarRadioFarmerColorActionbarRadioFarmerColorTxtColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeModel
        flag 1 (0x2L): homeModel.farmer
        flag 2 (0x4L): homeModel.zoneName
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches taken on homeModel.farmer
    flag mapping end*/
}
