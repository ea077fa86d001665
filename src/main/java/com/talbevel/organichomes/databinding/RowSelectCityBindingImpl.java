/*
 * Keeps the city row's text view and a PopUpListModel in step in both directions: model changes
 * are written into etDemoTextView, and edits to that view are written back as the model's name.
 * setCityRowModel and whole-model notifications set bit 1 of mDirtyFlags, and invalidateAll sets
 * bit 2. executeBindings sets the text when either bit is present. It attaches the text watcher
 * that carries the write-back only on passes with bit 2, which the constructor's invalidateAll
 * supplies for the first pass.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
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

public class RowSelectCityBindingImpl extends RowSelectCityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    // writes text typed into the view back to the model
    private InverseBindingListener etDemoTextViewTextAttrChanged = new InverseBindingListener() {
        // Called on each text change once the watcher is attached; when no model is bound the edit
        // is dropped instead of causing a NullPointerException.
        public void onChange() {
            String etDemoTextViewTextString = TextViewBindingAdapter.getTextString(RowSelectCityBindingImpl.this.etDemoTextView);
            PopUpListModel labelsModel = RowSelectCityBindingImpl.this.mCityRowModel;
            boolean valueNotNull = false;
            if (labelsModel != null) {
                valueNotNull = true;
            }

            if (valueNotNull) {
                labelsModel.setName(etDemoTextViewTextString);
            }

        }
    };
    /**
     * Bit 1 stands for the model and bit 2 for a full refresh; the -1 is overwritten with 2 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // linMain and imgLeft have ids but no bindings, so mapBindings places them at slots 2 and
        // 3 by id.
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.imgLeft, 3);
    }

    public RowSelectCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 holds the root layout, 1 the text view, 2 linMain and 3 imgLeft.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowSelectCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CustomTextView)bindings[1], (ImageView)bindings[3], (LinearLayout)bindings[2]);
        this.etDemoTextView.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only bit that attaches the text watcher in executeBindings, so every
            // invalidateAll reattaches it as well as refreshing the text.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 195 is accepted, the same id the setter reports through notifyPropertyChanged;
        // any other id returns false.
        if (195 == variableId) {
            this.setCityRowModel((PopUpListModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setCityRowModel(@Nullable PopUpListModel labelsModel) {
        this.updateRegistration(0, labelsModel);
        this.mCityRowModel = labelsModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(195);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeCityRowModel((PopUpListModel)object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeCityRowModel(PopUpListModel labelsModel, int fieldId) {
        // Only whole-model notifications (field id 0) are handled; a notification for a single
        // property returns false and leaves the text unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PopUpListModel labelsModel = this.mCityRowModel;
        String labelsModelName = null;
        // 3 = 1 | 2, so the text is set after a model change or a full refresh; a null model sets
        // the text to null.
        long etDemoTextViewTextLabelsModelName = dirtyFlags & 3L;
        if (etDemoTextViewTextLabelsModelName != 0L && labelsModel != null) {
            labelsModelName = labelsModel.getName();
        }

        if (etDemoTextViewTextLabelsModelName != 0L) {
            TextViewBindingAdapter.setText(this.etDemoTextView, labelsModelName);
        }

        // Only passes with bit 2 reach this; swapping in a new model sets only bit 1, so that pass
        // updates the text without attaching the watcher again.
        if ((dirtyFlags & 2L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etDemoTextView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.etDemoTextViewTextAttrChanged);
        }

    }
}
