/*
 * Holds the current, new and confirmation password strings for a data-bound form; each setter
 * stores its value and then calls notifyChange, which refreshes every bound property of this
 * object, not only the one that changed.
 */
package com.talbevel.organichomes.viewmodel.profile;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ChangePasswordModel extends BaseObservable {

    private String newPass, currentPass, conformPass;

    @Bindable
    public String getNewPass() {
        return newPass;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
        notifyChange();
    }

    @Bindable
    public String getCurrentPass() {
        return currentPass;
    }

    public void setCurrentPass(String currentPass) {
        this.currentPass = currentPass;
        notifyChange();
    }

    @Bindable
    public String getConformPass() {
        return conformPass;
    }

    public void setConformPass(String conformPass) {
        this.conformPass = conformPass;
        notifyChange();
    }
}
