/*
 * Abstract binding base for the fragment_contact layout. It holds the four views with ids (the
 * send-SMS button, fast scroller, add-contact row and list) plus the bound ContactListModel, and
 * offers static factories. The inflate overloads inflate the layout and return its binding, while
 * bind wraps a view already inflated from that layout. The concrete subclass supplies
 * setContactListModel, which stores the model and schedules the view updates.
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
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.contact.ContactListModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.fastscroller.FastScroller;

public abstract class FragmentContactBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnSendSms;
    @NonNull
    public final FastScroller fastScroller;
    @NonNull
    public final LinearLayout linAddContact;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Backing field for the bound model. It is written by the subclass setter, read by
     * getContactListModel, and is null until a model is set.
     */
    @Bindable
    protected ContactListModel mContactListModel;

    /**
     * The subclass passes views it found in the inflated tree. _localFieldCount is the number of
     * observable fields that the subclass watches.
     */
    protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomButton btnSendSms, FastScroller fastScroller, LinearLayout linAddContact, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendSms = btnSendSms;
        this.fastScroller = fastScroller;
        this.linAddContact = linAddContact;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the next overload does the actual inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentContactBinding)ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentContactBinding)ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater,
                R.layout.fragment_contact, null, false, component);
    }

    public static FragmentContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data binding library which binding class to create for this
        // view.
        return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
    }

    @Nullable
    public ContactListModel getContactListModel() {
        // Returns null until a model has been set.
        return mContactListModel;
    }

    public abstract void setContactListModel(@Nullable ContactListModel contactListModel);
}
