/*
 * Binds one admin farmer row to an observable AdminFarmerModel: the background follows the
 * selected flag, mboundView1 shows the name and the rating view shows the email. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads
 * those bits and rewrites just the views they cover, so a burst of changes collapses into one
 * pass.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.viewmodel.adminFarmer.AdminFarmerModel;
import com.example.user.customwidgets.CustomTextView;

public class RowAdminFarmerBindingImpl extends RowAdminFarmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final CustomTextView mboundView1;
    /**
     * Bit 0x1 is the whole model, 0x2 and 0x4 are single fields, and 0x8 is a full rebind.
     * Starting at -1 keeps hasPendingBindings true until the constructor narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public RowAdminFarmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root LinearLayout, 1 the name text and 2 the
        // rating text, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowAdminFarmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (CustomTextView) bindings[2]
        );
        linMain.setTag(null);
        mboundView1 = (CustomTextView) bindings[1];
        mboundView1.setTag(null);
        rating.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR. 0x8 is in every mask executeBindings tests
            // (0x9, 0xb, 0xd), so all three views are rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setAdminFarmerModel((AdminFarmerModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdminFarmerModel(@Nullable AdminFarmerModel AdminFarmerModel) {
        // Moves change listening to the new model before storing it, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, AdminFarmerModel);
        this.mAdminFarmerModel = AdminFarmerModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAdminFarmerModel((AdminFarmerModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAdminFarmerModel(AdminFarmerModel AdminFarmerModel, int fieldId) {
        // Field id 0 marks the whole model (0x1). Ids 100 and 48 set 0x2 and 0x4, which only the
        // name text and the email text react to. Unrecognised ids return false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 100) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdminFarmerModel adminFarmerModel = mAdminFarmerModel;
        java.lang.String adminFarmerModelEmail = null;
        boolean adminFarmerModelSelected = false;
        int linMainAndroidColorWhiteLinMainAndroidColorShopBg = 0;
        java.lang.String adminFarmerModelName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8 | 0x2 | 0x1. With a null model the name stays null and the text is set to
            // null.
            if (((dirtyFlags & 0xbL) != 0)) {
                if (adminFarmerModel != null) {
                    // read adminFarmerModel.name
                    adminFarmerModelName = adminFarmerModel.getName();
                }
            }
            // 0x9 = 0x8 | 0x1 and holds no single-field bit, so the background is repainted only
            // on a full rebind, a new model or a field id 0 notification. Example: selected true
            // picks shop_bg, while a null model leaves selected false and picks white.
            if (((dirtyFlags & 0x9L) != 0)) {
                if (adminFarmerModel != null) {
                    // read adminFarmerModel.selected
                    adminFarmerModelSelected = adminFarmerModel.isSelected();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (adminFarmerModelSelected) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read adminFarmerModel.selected ? @color/shop_bg : @color/white
                linMainAndroidColorWhiteLinMainAndroidColorShopBg = adminFarmerModelSelected
                        ? getColorFromResource(linMain, R.color.shop_bg)
                        : getColorFromResource(linMain, R.color.white);
            }
            // 0xd = 0x8 | 0x4 | 0x1, and the email read here is written into the view named
            // rating.
            if (((dirtyFlags & 0xdL) != 0)) {
                if (adminFarmerModel != null) {
                    // read adminFarmerModel.email
                    adminFarmerModelEmail = adminFarmerModel.getEmail();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.linMain, CustomBindingAdapter.convertColorToDrawable(linMainAndroidColorWhiteLinMainAndroidColorShopBg));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, adminFarmerModelName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.rating, adminFarmerModelEmail);
        }
    }
}
