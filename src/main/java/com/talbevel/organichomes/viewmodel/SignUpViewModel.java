/*
 * Keeps one SignUpModel in an architecture-components ViewModel, so the same instance outlives
 * configuration changes of the owning screen.
 */
package com.talbevel.organichomes.viewmodel;

import android.arch.lifecycle.ViewModel;

public class SignUpViewModel extends ViewModel {

    private SignUpModel model = new SignUpModel();

    public SignUpModel getModel() {
        return model;
    }
}
