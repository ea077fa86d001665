/*
 * Gives typed handles for the search_row layout's text view and divider view, and holds the
 * SearchModel shown in the row. Each static inflate and bind method goes through
 * R.layout.search_row and returns the subclass, which implements setSearchModel.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.search.SearchModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class SearchRowBinding extends ViewDataBinding {
    /**
     * The text view that receives the model's name. The subclass takes it from slot 2.
     */
    @NonNull
    public final CustomTextView customTextView2;
    /**
     * A plain View found by its id in slot 3. The binding never writes to it.
     */
    @NonNull
    public final View line;
    /**
     * Null until setSearchModel is called.
     */
    @Bindable
    protected SearchModel mSearchModel;

    /**
     * The subclass passes 0 as localFieldCount, so there is no observable slot for the model.
     */
    protected SearchRowBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView customTextView2, View line) {
        super(bindingComponent, root, localFieldCount);
        this.customTextView2 = customTextView2;
        this.line = line;
    }

    public abstract void setSearchModel(@Nullable SearchModel searchModel);

    @Nullable
    public SearchModel getSearchModel() {
        return this.mSearchModel;
    }

    @NonNull
    public static SearchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SearchRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SearchRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_row, null, false, bindingComponent);
    }

    /**
     * The cast assumes the view came from search_row.
     */
    public static SearchRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SearchRowBinding) bind(bindingComponent, view, R.layout.search_row);
    }
}
