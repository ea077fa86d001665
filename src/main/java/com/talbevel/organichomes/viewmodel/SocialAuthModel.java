/*
 * Forwards clicks from five buttons (Google, Facebook, sign up, log in, guest) to the BtnClick
 * listener given at construction. Each method does nothing when that listener is null.
 */
package com.talbevel.organichomes.viewmodel;

/**
 *  Social auth model to handle all the click on social auth frag
 */
public class SocialAuthModel {

    private BtnClick btnClick;

    public SocialAuthModel(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public void googleBtn() {
        if (btnClick!=null){
            btnClick.onGoogleClick();
        }
    }

    public void facebookBtn() {
        if (btnClick!=null){
            btnClick.onFacebookClick();
        }
    }

    public void signupBtn() {
        if (btnClick!=null){
            btnClick.onSignUpClick();
        }
    }

    public void loginBtn() {
        if (btnClick!=null){
            btnClick.onLogInClick();
        }
    }

    public void guestBtn() {
        if (btnClick!=null){
            btnClick.onGuestClick();
        }
    }

    /**
     * The screen implements this interface; each button method above calls exactly one of these.
     */
    public interface BtnClick{
        void onGoogleClick();
        void onFacebookClick();
        void onLogInClick();
        void onSignUpClick();
        void onGuestClick();
    }
}
