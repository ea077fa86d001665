/*
 * Declares the view handles for the add-address layout, a nested toolbar binding and an
 * AddressModel slot, plus static factories that inflate or bind R.layout.fragmment_addaddress. The
 * constructor receives every view already mapped by a concrete subclass and only stores them,
 * except that it also links the included toolbar binding to this one. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the overloads
 * that take one. Those call ViewDataBinding.inflateInternal or bind and cast the result.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talbevel.organichomes.viewmodel.address.AddressModel;

public abstract class FragmmentAddaddressBinding extends ViewDataBinding {

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etAddress1;

    @NonNull
    public final CardView etAddress1Card;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etAddress2;

    @NonNull
    public final CardView etAddress2Card;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etAddressType;

    @NonNull
    public final CardView etAddressTypeCard;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etDoorNo;

    @NonNull
    public final com.example.user.customwidgets.CustomTextView etPickAdd;

    @NonNull
    public final CardView etPickAddCard;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etPinCode;

    @NonNull
    public final CardView etPinCodeCard;

    @NonNull
    public final ImageView imgPrimary;

    /**
     * Null unless a subclass assigns it; getAddressModel returns it unchanged.
     */
    @Bindable
    protected AddressModel mAddressModel;

    /**
     * Holds the binding of the included toolbar layout rather than a plain view; the constructor
     * ties it to this binding.
     */
    @NonNull
    public final ToolbarLayoutBinding included;

    @NonNull
    public final LinearLayout linmain;

    @NonNull
    public final RelativeLayout relativeDone;

    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtBtn;

    @NonNull
    public final LinearLayout viewContainer;

    @NonNull
    public final CardView wrDooorType;

    /**
     * _localFieldCount is passed straight to the base class, which sizes its table of observed
     * fields from it.
     */
    protected FragmmentAddaddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.user.customwidgets.CustomEditText etAddress1
        , CardView etAddress1Card
        , com.example.user.customwidgets.CustomEditText etAddress2
        , CardView etAddress2Card
        , com.example.user.customwidgets.CustomEditText etAddressType
        , CardView etAddressTypeCard
        , com.example.user.customwidgets.CustomEditText etDoorNo
        , com.example.user.customwidgets.CustomTextView etPickAdd
        , CardView etPickAddCard
        , com.example.user.customwidgets.CustomEditText etPinCode
        , CardView etPinCodeCard
        , ImageView imgPrimary
        , ToolbarLayoutBinding included
        , LinearLayout linmain
        , RelativeLayout relativeDone
        , com.example.user.customwidgets.CustomTextView txtBtn
        , LinearLayout viewContainer
        , CardView wrDooorType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress1 = etAddress1;
        this.etAddress1Card = etAddress1Card;
        this.etAddress2 = etAddress2;
        this.etAddress2Card = etAddress2Card;
        this.etAddressType = etAddressType;
        this.etAddressTypeCard = etAddressTypeCard;
        this.etDoorNo = etDoorNo;
        this.etPickAdd = etPickAdd;
        this.etPickAddCard = etPickAddCard;
        this.etPinCode = etPinCode;
        this.etPinCodeCard = etPinCodeCard;
        this.imgPrimary = imgPrimary;
        this.included = included;
        // Registers this binding as the container of the included toolbar binding; the call needs
        // this.included already assigned, so it must follow that line.
        setContainedBinding(this.included);
        this.linmain = linmain;
        this.relativeDone = relativeDone;
        this.txtBtn = txtBtn;
        this.viewContainer = viewContainer;
        this.wrDooorType = wrDooorType;
    }
    /**
     * Subclasses decide how the model is stored and which views it refreshes; this class only
     * declares the setter.
     */
    public abstract void setAddressModel(@Nullable AddressModel AddressModel);

    @Nullable
    public AddressModel getAddressModel() {
        return mAddressModel;
    }

    @NonNull
    public static FragmmentAddaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmmentAddaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding class inflateInternal builds; the cast only succeeds
        // if that class is a FragmmentAddaddressBinding.
        return (FragmmentAddaddressBinding)ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.fragmment_addaddress, root, attachToRoot, component);
    }
    @NonNull
    public static FragmmentAddaddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmmentAddaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (FragmmentAddaddressBinding)ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.fragmment_addaddress, null, false, component);
    }
    public static FragmmentAddaddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmmentAddaddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (FragmmentAddaddressBinding)bind(component, view, com.talbevel.organichomes.R.layout.fragmment_addaddress);
    }
}
