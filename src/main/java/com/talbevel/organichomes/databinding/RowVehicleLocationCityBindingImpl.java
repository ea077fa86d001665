/*
 * Binds a PopUpListModel's name to the row's text view in both directions. Bits in mDirtyFlags
 * record what changed: 0x1 for the model and 0x2 for a full invalidation. executeBindings takes
 * and clears those bits under the object lock. Setting the model, or an all-fields change
 * notification from it, sets 0x1 and requests a rebind. The first pass after construction also
 * sees 0x2 and installs a text watcher, whose listener copies edited text back into the model's
 * name.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.example.user.customwidgets.CustomTextView;

public class RowVehicleLocationCityBindingImpl extends RowVehicleLocationCityBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    private InverseBindingListener etDemoTextViewandroidTextAttrChanged;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.linMain, 2);
        RowVehicleLocationCityBindingImpl.sViewsWithIds.put(R.id.imgLeft, 3);
        RowVehicleLocationCityBindingImpl.sViewsWithIds.put(R.id.imgEdit, 4);
        RowVehicleLocationCityBindingImpl.sViewsWithIds.put(R.id.imgDelete, 5);
    }

    public RowVehicleLocationCityBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six slots cover the root, the text view and the four views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, RowVehicleLocationCityBindingImpl.sIncludes, RowVehicleLocationCityBindingImpl.sViewsWithIds));
    }

    private RowVehicleLocationCityBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One observable local field is used, slot 0, and it holds the city row model.
        super(bindingComponent, root, 1, (CustomTextView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[2]);
        this.etDemoTextViewandroidTextAttrChanged = (InverseBindingListener)new InverseBindingListener() {
            // Runs when the watched text changes. If no model is set, the edit is dropped rather
            // than stored.
            public void onChange() {
                final String textViewandroidText = TextViewBindingAdapter.getTextString(RowVehicleLocationCityBindingImpl.this.etDemoTextView);
                final PopUpListModel cityRowModel = RowVehicleLocationCityBindingImpl.this.mCityRowModel;
                final boolean java_lang_Boolean_nonNull = cityRowModel != null;
                if (java_lang_Boolean_nonNull) {
                    cityRowModel.setName(textViewandroidText);
                }
            }
        };
        // Starts with every bit set. invalidateAll below then replaces -1 with 2, so the first
        // executeBindings both sets the text and attaches the watcher.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers that were used to find these views during mapping.
        this.etDemoTextView.setTag((Object)null);
        (this.rootLayout = (LinearLayout) bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. Bit 0x2 lies inside the
            // 0x3 mask, so the text is still refreshed.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only this id is accepted. It is the same id announced by notifyPropertyChanged in
        // setCityRowModel.
        if (195 == variableId) {
            this.setCityRowModel((PopUpListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCityRowModel(@Nullable final PopUpListModel CityRowModel) {
        // Moves the observable registration on slot 0 from the old model to the new one, so later
        // notifications from the new model reach onFieldChange.
        this.updateRegistration(0, CityRowModel);
        this.mCityRowModel = CityRowModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(195);
        super.requestRebind();
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeCityRowModel((PopUpListModel) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeCityRowModel(final PopUpListModel object, final int fieldId) {
        // Only field id 0 marks the row dirty. Notifications for any other property id return
        // false and trigger no rebind, so a name change appears only when the model announces a
        // change with id 0.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PopUpListModel cityRowModel = this.mCityRowModel;
        // Example: a model set right after construction leaves the flags at 0x3, so both the text
        // and the watcher are bound. A later setCityRowModel leaves 0x1, so only the text is
        // refreshed and the existing watcher stays.
        final long dirtyFlags2 = dirtyFlags & 0x3L;
        String s = null;
        // With a null model, s stays null and the text view is cleared.
        if (dirtyFlags2 != 0L && cityRowModel != null) {
            s = cityRowModel.getName();
        }
        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.etDemoTextView, s);
        }
        // The watcher is installed only on a full invalidation. Its three callbacks are null; only
        // the inverse listener is passed.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            final CustomTextView etDemoTextView = this.etDemoTextView;
            final TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            final TextViewBindingAdapter.OnTextChanged onTextChanged = null;
            final TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
            TextViewBindingAdapter.setTextWatcher(etDemoTextView, beforeTextChanged, onTextChanged, afterTextChanged, this.etDemoTextViewandroidTextAttrChanged);
        }
    }
}
