package com.talbevel.organichomes.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.organichomes.BR;
import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.Validation;

import java.util.ArrayList;

/**
 * Sign-up form: the fields, the picked user type, zone and language with their ids, the popup
 * lists, and the validation run by the sign-up button.
 */
public class SignUpModel extends BaseObservable {
    private BtnClick btnClick;
    private String userName;
    private String email;
    private String pass;
    private String conformPass;
    private String contryCode = "+91";
    private String mobail;
    private String name;
    private String lastName;
    private String userType;
    private String zone;
    private String address;
    private String language;
    private String languageId;
    private String zoneId;
    private int userId;
    private ArrayList<PopUpListModel> popUpListLanguage;
    private ArrayList<PopUpListModel> popUpListUserType;
    private ArrayList<PopUpListModel> popUpListZone = new ArrayList<>();

    public void setOnSignUpBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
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
    public String getConformPass() {
        return conformPass;
    }

    public void setConformPass(String conformPass) {
        this.conformPass = conformPass;
        notifyPropertyChanged(BR.conformPass);
    }

    /**
     * Dial code with "+", India's until the country picker changes it.
     */
    @Bindable
    public String getContryCode() {
        return contryCode;
    }

    public void setContryCode(String contryCode) {
        this.contryCode = contryCode;
        notifyPropertyChanged(BR.contryCode);
    }

    @Bindable
    public String getMobail() {
        return mobail;
    }

    public void setMobail(String mobail) {
        this.mobail = mobail;
        notifyPropertyChanged(BR.mobail);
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
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
        notifyPropertyChanged(BR.lastName);
    }

    @Bindable
    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
        notifyPropertyChanged(BR.userType);
    }

    @Bindable
    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
        notifyPropertyChanged(BR.zone);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
        notifyPropertyChanged(BR.language);
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * The picked user type id (5 farmer, 6 transport, 7 end user).
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public ArrayList<PopUpListModel> getPopUpListLanguage() {
        return popUpListLanguage;
    }

    public void setPopUpListLanguage(ArrayList<PopUpListModel> popUpListLanguage) {
        this.popUpListLanguage = popUpListLanguage;
    }

    public ArrayList<PopUpListModel> getPopUpListUserType() {
        return popUpListUserType;
    }

    public void setPopUpListUserType(ArrayList<PopUpListModel> popUpListUserType) {
        this.popUpListUserType = popUpListUserType;
    }

    public ArrayList<PopUpListModel> getPopUpListZone() {
        return popUpListZone;
    }

    public void setPopUpListZone(ArrayList<PopUpListModel> popUpListZone) {
        this.popUpListZone = popUpListZone;
    }

    public void signInBtn() {
        btnClick.onSignInBtnClick();
    }

    /**
     * Checks the fields in screen order and reports the first problem, or NONE.
     */
    public void signUpBtn() {
        Validation validation = new Validation(BaseAppClass.getInstance());
        Constants.SignInSignUpErrorType type;
        if (Validation.isStringEmpty(userName)) {
            type = Constants.SignInSignUpErrorType.EMPTY_USERNAME;
        } else if (Validation.isStringEmpty(email)) {
            type = Constants.SignInSignUpErrorType.EMPTY_EMAIL;
        } else if (!validation.isEmailValid(email)) {
            type = Constants.SignInSignUpErrorType.INVALID_EMAIL;
        } else if (Validation.isStringEmpty(pass)) {
            type = Constants.SignInSignUpErrorType.EMPTY_PASSWORD;
        } else if (!validation.isPasswordValid(pass)) {
            type = Constants.SignInSignUpErrorType.INVALID_PASSWORD;
        } else if (Validation.isStringEmpty(conformPass)) {
            type = Constants.SignInSignUpErrorType.EMPTY_CONFORM_PASS;
        } else if (!conformPass.equals(pass)) {
            type = Constants.SignInSignUpErrorType.INVALID_CONFORM_PASS;
        } else if (Validation.isStringEmpty(contryCode)) {
            type = Constants.SignInSignUpErrorType.EMPTY_COUNTRYCODE;
        } else if (Validation.isStringEmpty(mobail)) {
            type = Constants.SignInSignUpErrorType.EMPTY_MOBILE;
        } else if (!validation.isMobileValid(mobail)) {
            type = Constants.SignInSignUpErrorType.INVALID_MOBILE;
        } else if (Validation.isStringEmpty(name)) {
            type = Constants.SignInSignUpErrorType.EMPTY_NAME;
        } else if (Validation.isStringEmpty(lastName)) {
            type = Constants.SignInSignUpErrorType.EMPTY_LNAME;
        } else if (Validation.isStringEmpty(userType)) {
            type = Constants.SignInSignUpErrorType.EMPTY_USERTYPE;
        } else if (Validation.isStringEmpty(zone)) {
            type = Constants.SignInSignUpErrorType.EMPTY_ZONE;
        } else if (Validation.isStringEmpty(address)) {
            type = Constants.SignInSignUpErrorType.EMPTY_ADDRESS;
        } else if (Validation.isStringEmpty(language)) {
            type = Constants.SignInSignUpErrorType.EMPTY_LANGUAGE;
        } else {
            type = Constants.SignInSignUpErrorType.NONE;
        }
        btnClick.onSignUpBtnClick(type);
    }

    /**
     * The sign-up screen answers the buttons.
     */
    public interface BtnClick {
        void onSignUpBtnClick(Constants.SignInSignUpErrorType type);

        void onSignInBtnClick();

        void onGuestUser();
    }
}
