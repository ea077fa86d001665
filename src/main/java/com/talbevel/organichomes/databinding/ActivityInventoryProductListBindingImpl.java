/*
 * Keeps the inventory product list layout and its included toolbar in step with an
 * InventoryProductListModel. The static tables put the toolbar include at slot 6 of the root and
 * the empty-cart image and recycler view at slots 7 and 8. That leaves the five unnamed views in
 * slots 0 to 4 and the add button in slot 5. Two local fields are observed, 0 for the toolbar
 * binding and 1 for the model, and their callbacks set bits in mDirtyFlags. executeBindings clears
 * those bits, refreshes only the views whose bits were set, and then runs the toolbar's own pass.
 */
package com.talbevel.organichomes.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talbevel.organichomes.R;
import com.example.user.customwidgets.CustomTextView;

public class ActivityInventoryProductListBindingImpl extends ActivityInventoryProductListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 9 matches the slot count given to mapBindings; only index 0, the root, carries an
    // include.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout"},
        new int[] {6},
        new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgEmptyCart, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  @NonNull
  private final CustomTextView mboundView2;

  @NonNull
  private final CustomTextView mboundView3;

  @NonNull
  private final LinearLayout mboundView4;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityInventoryProductListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityInventoryProductListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2: slot 0 for the included toolbar and slot 1 for the model, matching the
    // two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.example.user.customwidgets.CustomButton) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (com.talbevel.organichomes.databinding.ToolbarLayoutBinding) bindings[6]
        , (android.support.v7.widget.RecyclerView) bindings[8]
        );
    this.btnAdd.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Resets the flags to 0x20 alone. Every mask in executeBindings includes 0x20, so all
        // views refresh, and the toolbar is invalidated separately because it keeps its own flags.
        mDirtyFlags = 0x20L;
    }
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
    // Work pending in the toolbar counts as pending here even when this binding's own bits are
    // clear.
    if (included.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 8 is handled; any other id returns false.
    if (8 == variableId) {
      setInventoryProductListModel((com.talbevel.organichomes.viewmodel.inventory.InventoryProductListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInventoryProductListModel(
      @Nullable com.talbevel.organichomes.viewmodel.inventory.InventoryProductListModel InventoryProductListModel) {
    // The model is registered as local field 1. Its bit 0x2 is in every mask, so replacing the
    // model refreshes every bound view.
    updateRegistration(1, InventoryProductListModel);
    this.mInventoryProductListModel = InventoryProductListModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included toolbar uses the same owner as this binding.
    included.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncluded((com.talbevel.organichomes.databinding.ToolbarLayoutBinding) object, fieldId);
      case 1 :
        return onChangeInventoryProductListModel((com.talbevel.organichomes.viewmodel.inventory.InventoryProductListModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncluded(
      com.talbevel.organichomes.databinding.ToolbarLayoutBinding included, int fieldId) {
    // Bit 0x1 records a whole-toolbar change. No mask in executeBindings tests it, so the toolbar
    // is refreshed by its own pass at the end instead.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInventoryProductListModel(
      com.talbevel.organichomes.viewmodel.inventory.InventoryProductListModel InventoryProductListModel,
      int fieldId) {
    // Id 0, the whole model, sets 0x2, which every mask includes. Ids 237, 215 and 228 set 0x4,
    // 0x8 and 0x10, each reaching a narrower group of views, and other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 237) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 215) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 228) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taken and zeroed under the lock, so bits set by a callback during this pass are kept for
      // the next one.
      mDirtyFlags = 0;
    }
    // These defaults stand when the model or its list is null: size 0, not busy, texts null.
    boolean apiCallActiveInventoryProductListModel = false;
    com.talbevel.organichomes.viewmodel.inventory.InventoryProductListModel inventoryProductListModel = mInventoryProductListModel;
    int inventoryProductListModelArrayListSize = 0;
    java.lang.String inventoryProductListModelNoDataMessage = null;
    java.util.ArrayList<com.talbevel.organichomes.viewmodel.inventory.InventoryProductRowModel> inventoryProductListModelArrayList = null;
    java.lang.String inventoryProductListModelNoDataLable = null;

    if ((dirtyFlags & 0x3eL) != 0) {


      // 0x32 is 0x2, 0x10 or 0x20, so the label is read on a model swap, an invalidate, or a
      // change with id 228 alone.
      if ((dirtyFlags & 0x32L) != 0) {

          if (inventoryProductListModel != null) {
            // read InventoryProductListModel.noDataLable
            inventoryProductListModelNoDataLable = inventoryProductListModel.getNoDataLable();
          }
      }
      // 0x2e leaves out 0x10, so the busy state and list are read for ids 237 and 215 but not for
      // 228. For example, a dirty value of 0x4 reads both here yet skips the label and the
      // message.
      if ((dirtyFlags & 0x2eL) != 0) {

          if (inventoryProductListModel != null) {
            // read InventoryProductListModel.apiCallActive
            apiCallActiveInventoryProductListModel = inventoryProductListModel.isApiCallActive();
            // read InventoryProductListModel.arrayList
            inventoryProductListModelArrayList = inventoryProductListModel.getArrayList();
          }


          if (inventoryProductListModelArrayList != null) {
            // read InventoryProductListModel.arrayList.size
            inventoryProductListModelArrayListSize = inventoryProductListModelArrayList.size();
          }
      }

      // The message has no property bit of its own; it is read only on a model change (0x2) or a
      // full invalidate (0x20).
      if ((dirtyFlags & 0x22L) != 0) {

          if (inventoryProductListModel != null) {
            // read InventoryProductListModel.noDataMessage
            inventoryProductListModelNoDataMessage = inventoryProductListModel.getNoDataMessage();
          }
      }
    }

    // 0x2a leaves out 0x4. With only id 237 changed (dirty 0x4), the add button and second
    // container keep their state, while mboundView1 below is toggled with the fresh busy flag.
    if ((dirtyFlags & 0x2aL) != 0) {

      com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.btnAdd, inventoryProductListModelArrayListSize, false, false);
      com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView4, inventoryProductListModelArrayListSize, false, false);
    }
    if ((dirtyFlags & 0x2eL) != 0) {

      com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView1, inventoryProductListModelArrayListSize, this.mboundView1.getResources().getBoolean(R.bool.is_no_data), apiCallActiveInventoryProductListModel);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, inventoryProductListModelNoDataLable);
    }
    if ((dirtyFlags & 0x22L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, inventoryProductListModelNoDataMessage);
    }
    // Always called, even when none of this binding's bits were set, so the toolbar's pending work
    // runs after this layout's views.
    executeBindingsOn(included);
  }
}
