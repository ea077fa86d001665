package com.talbevel.organichomes.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.organichomes.BR;
import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.Validation;

import java.util.ArrayList;

/**
 * Sign-in and forgot-password form: the fields, the language picked on the screen, and the button
 * actions, which are reported to the screen through BtnClick.
 */
public class SignInModel extends BaseObservable {
    private final BtnClick btnClick;
    private String email;
    private String pass;
    private String userName;
    private String language;
    private String langId;
    private boolean languageChange;
    private ArrayList<PopUpListModel> arrayListLanguage = new ArrayList<>();

    public SignInModel(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
        notifyPropertyChanged(BR.pass);
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    @Bindable
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
        notifyPropertyChanged(BR.language);
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    public void setLanguageChange(boolean languageChange) {
        this.languageChange = languageChange;
    }

    public ArrayList<PopUpListModel> getArrayListLanguage() {
        return arrayListLanguage;
    }

    public void setArrayListLanguage(ArrayList<PopUpListModel> arrayListLanguage) {
        this.arrayListLanguage = arrayListLanguage;
    }

    /**
     * Checks user name and password and reports the first problem, or NONE when the form can be sent.
     */
    public void signInBtn() {
        if (Validation.isStringEmpty(email)) {
            btnClick.onSignInBtnClick(Constants.SignInSignUpErrorType.EMPTY_EMAIL);
        } else if (Validation.isStringEmpty(pass)) {
            btnClick.onSignInBtnClick(Constants.SignInSignUpErrorType.EMPTY_PASSWORD);
        } else if (!new Validation(BaseAppClass.getInstance()).isPasswordValid(pass)) {
            btnClick.onSignInBtnClick(Constants.SignInSignUpErrorType.INVALID_PASSWORD);
        } else {
            btnClick.onSignInBtnClick(Constants.SignInSignUpErrorType.NONE);
        }
    }

    public void signUpBtn() {
        btnClick.onSignUpBtnClick();
    }

    public void guestUser() {
        btnClick.onGuestUser();
    }

    public void forgotPass() {
        btnClick.forgotPass();
    }

    /**
     * The sign-in, forgot-password and intro screens answer the buttons.
     */
    public interface BtnClick {
        void onSignInBtnClick(Constants.SignInSignUpErrorType errorType);

        void onSignUpBtnClick();

        void onGuestUser();

        void forgotPass();
    }
}
