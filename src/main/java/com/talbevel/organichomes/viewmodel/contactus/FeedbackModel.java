package com.talbevel.organichomes.viewmodel.contactus;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.organichomes.BR;

/**
 * The feedback form: the sender's e-mail and the message.
 */
public class FeedbackModel extends BaseObservable {
    private String email;
    private String tellUS;

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getTellUS() {
        return tellUS;
    }

    public void setTellUS(String tellUS) {
        this.tellUS = tellUS;
        notifyPropertyChanged(BR.tellUS);
    }
}
