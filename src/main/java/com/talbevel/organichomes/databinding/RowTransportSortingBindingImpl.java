/*
 * Binds a PopUpListModel to the row_transport_sorting views in both directions. The model's name
 * goes into etDemoTextView, its up flag picks the sort_down or sort_up arrow for imgLeft and
 * imgRight, and its selected flag picks the row background. Edits in etDemoTextView flow back into
 * setName through an inverse listener. Dirty bits split the work: 0x1 for a new model or field 0,
 * 0x2 for field id 220, and 0x4 for a full invalidate. executeBindings recomputes only the groups
 * whose masks match those bits.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.example.user.customwidgets.CustomTextView;

public class RowTransportSortingBindingImpl extends RowTransportSortingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no binding expression, so they take slots 4 to 6 after
        // the bound slots 0 to 3, for 7 slots in all.
        sViewsWithIds.put(R.id.linMain, 4);
        sViewsWithIds.put(R.id.imgEdit, 5);
        sViewsWithIds.put(R.id.imgDelete, 6);
    }

    private long mDirtyFlags = -1;
    /**
     * Runs when the text view's content changes and copies the current text into the model's name.
     */
    private InverseBindingListener etDemoTextViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cityRowModel.name
            //         is cityRowModel.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDemoTextView);
            // cityRowModel
            PopUpListModel cityRowModel = mCityRowModel;
            // cityRowModel != null
            boolean cityRowModelJavaLangObjectNull = false;


            // Text edits made while no model is set are dropped.
            cityRowModelJavaLangObjectNull = (cityRowModel) != (null);
            if (cityRowModelJavaLangObjectNull) {




                cityRowModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private final LinearLayout mboundView0;

    private RowTransportSortingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the text view, slots 1 and 3 are the two arrows, and slots 4 to 6 come from
        // the id map. The 1 is the single observed local field, which is the model.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
        );
        this.etDemoTextView.setTag(null);
        this.imgLeft.setTag(null);
        this.imgRight.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass both fills the views and installs the text watcher.
        invalidateAll();
    }

    public RowTransportSortingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the only bit that installs the text watcher. It also lies inside the 0x5
            // and 0x7 masks, so a full invalidate refreshes the name, the arrows and the
            // background as well.
            mDirtyFlags = 4;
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
        // Only variable id 195 is accepted, and any other id returns false without side effects.
        if (195 == variableId) {
            setCityRowModel((PopUpListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCityRowModel(@Nullable PopUpListModel CityRowModel) {
        // Moves observation from the previous model to this one in slot 0, so its property changes
        // reach onChangeCityRowModel.
        updateRegistration(0, CityRowModel);
        this.mCityRowModel = CityRowModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCityRowModel((PopUpListModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCityRowModel(PopUpListModel CityRowModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 220 sets bit 0x2, which is inside 0x7 but not 0x5. Such a change reruns
            // only the selected lookup and the background, and leaves the text and arrows as they
            // are.
            case 220: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock makes a concurrent change schedule a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityRowModelName = null;
        Drawable cityRowModelUpImgLeftSortDownSortUp = null;
        Drawable cityRowModelUpImgRightSortDownSortUp = null;
        PopUpListModel cityRowModel = mCityRowModel;
        int cityRowModelSelectedMboundView0ColorBgStartColorWhite = 0;
        boolean cityRowModelSelected = false;
        boolean cityRowModelUp = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // The name and the up flag are read only for bit 0x1 or 0x4. For example, flags of
            // exactly 0x2 skip this block.
            if ((dirtyFlags & 0x5L) != 0) {


                // With up true, both imgLeft and imgRight get sort_down. With up false, or with a
                // null model, they get sort_up.
                if (cityRowModel != null) {
                    // read cityRowModel.name
                    cityRowModelName = cityRowModel.getName();
                    // read cityRowModel.up
                    cityRowModelUp = cityRowModel.isUp();
                }


                if ((dirtyFlags & 0x5L) != 0) {
                    if (cityRowModelUp) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                    }
                }


                // read cityRowModel.up ? @drawable/sort_down : @drawable/sort_up
                cityRowModelUpImgLeftSortDownSortUp = cityRowModelUp ? getDrawableFromResource(imgLeft, R.drawable.sort_down) : getDrawableFromResource(imgLeft, R.drawable.sort_up);
                // read cityRowModel.up ? @drawable/sort_down : @drawable/sort_up
                cityRowModelUpImgRightSortDownSortUp = cityRowModelUp ? getDrawableFromResource(imgRight, R.drawable.sort_down) : getDrawableFromResource(imgRight, R.drawable.sort_up);
            }

            // Selected is read for any of the three bits. It picks bg_start when true and white
            // when false or when the model is null.
            if (cityRowModel != null) {
                // read cityRowModel.selected
                cityRowModelSelected = cityRowModel.isSelected();
            }


            if ((dirtyFlags & 0x7L) != 0) {
                if (cityRowModelSelected) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read cityRowModel.selected ? @color/bg_start : @color/white
            cityRowModelSelectedMboundView0ColorBgStartColorWhite = cityRowModelSelected ? getColorFromResource(mboundView0, R.color.bg_start) : getColorFromResource(mboundView0, R.color.white);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Writes the name and both arrows only when they were recomputed above, so the views
            // always match the values of the same pass.
            TextViewBindingAdapter.setText(this.etDemoTextView, cityRowModelName);
            ImageViewBindingAdapter.setImageDrawable(this.imgLeft, cityRowModelUpImgLeftSortDownSortUp);
            ImageViewBindingAdapter.setImageDrawable(this.imgRight, cityRowModelUpImgRightSortDownSortUp);
        }
        // Installs the inverse listener only when bit 0x4 is set, and only invalidateAll sets that
        // bit, so assigning a new model does not attach it again.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etDemoTextView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etDemoTextViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The selected color becomes a drawable through CustomBindingAdapter and is set as the
            // row container's background on every pass.
            ViewBindingAdapter.setBackground(this.mboundView0, CustomBindingAdapter.convertColorToDrawable(cityRowModelSelectedMboundView0ColorBgStartColorWhite));
        }
    }
}
