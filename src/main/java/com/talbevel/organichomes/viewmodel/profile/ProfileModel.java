package com.talbevel.organichomes.viewmodel.profile;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.organichomes.BR;
import com.talbevel.organichomes.viewmodel.PopUpListModel;

import java.util.ArrayList;

/**
 * The profile form: user fields, the photo (image is what is shown, path the server path that is
 * sent), the picked user type and language ids, and flags telling whether the address or language
 * was changed on this screen.
 */
public class ProfileModel extends BaseObservable {
    private String userName;
    private String firstName;
    private String lastName;
    private String email;
    private String mobile;
    private String userType;
    private String language;
    private String address;
    private String pass;
    private String image;
    private String path;
    private String langId;
    private int usetId;
    private boolean addressChange;
    private boolean languageChange;
    private ArrayList<PopUpListModel> arrayListUser;
    private ArrayList<PopUpListModel> arrayListLanguage;

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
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
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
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
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
        notifyPropertyChanged(BR.language);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    /**
     * Text of the change-password field.
     */
    @Bindable
    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
        notifyPropertyChanged(BR.pass);
    }

    /**
     * Photo shown: the server URL, or the local file of a newly cropped photo.
     */
    @Bindable
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(BR.image);
    }

    /**
     * Server path of the photo, sent with the profile update.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLangId() {
        return langId;
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    /**
     * The user type id.
     */
    public int getUsetId() {
        return usetId;
    }

    public void setUsetId(int usetId) {
        this.usetId = usetId;
    }

    public boolean isAddressChange() {
        return addressChange;
    }

    public void setAddressChange(boolean addressChange) {
        this.addressChange = addressChange;
    }

    public boolean isLanguageChange() {
        return languageChange;
    }

    public void setLanguageChange(boolean languageChange) {
        this.languageChange = languageChange;
    }

    public ArrayList<PopUpListModel> getArrayListUser() {
        return arrayListUser;
    }

    public void setArrayListUser(ArrayList<PopUpListModel> arrayListUser) {
        this.arrayListUser = arrayListUser;
    }

    public ArrayList<PopUpListModel> getArrayListLanguage() {
        return arrayListLanguage;
    }

    public void setArrayListLanguage(ArrayList<PopUpListModel> arrayListLanguage) {
        this.arrayListLanguage = arrayListLanguage;
    }
}
