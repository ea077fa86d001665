/*
 * Declares the typed view handles for the search screen and the bindable SearchListModel slot. It
 * offers static entry points that either inflate R.layout.activity_search or attach to a view
 * already inflated from it. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the overloads that take one, which hand off
 * to ViewDataBinding. How a new model triggers a rebind is left to the abstract setter, while
 * getSearchListModel returns the field the subclass stores.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.search.SearchListModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmptyCart;

  /**
   * This is a binding for the included toolbar layout, not a view, and it is refreshed together
   * with this binding.
   */
  @NonNull
  public final SearchToolbarLayoutBinding included;

  @NonNull
  public final LinearLayout linmain;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SearchListModel mSearchListModel;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmptyCart, SearchToolbarLayoutBinding included, LinearLayout linmain,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmptyCart = imgEmptyCart;
    this.included = included;
    // This must come after the field is assigned. It links the included toolbar binding to this
    // one so its refreshes run through this binding.
    setContainedBinding(this.included);
    this.linmain = linmain;
    this.recyclerView = recyclerView;
  }

  public abstract void setSearchListModel(@Nullable SearchListModel searchListModel);

  @Nullable
  public SearchListModel getSearchListModel() {
    return mSearchListModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and gets no layout params from a container.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an activity_search layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
