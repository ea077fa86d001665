package com.talbevel.organichomes.viewmodel.adminFarmer;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.organichomes.BR;

/**
 * Observable row for one farmer in the admin farmer picker: id, name, primary e-mail and whether
 * the row is the selected one.
 */
public class AdminFarmerModel extends BaseObservable {

    private String id;
    private String name;
    private String email;
    private boolean primary;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
