/*
 * Holds the OTP and new-password text and turns the two button clicks into calls on a BtnClick
 * listener. Each call is tagged OTP or RESEND. With the no-argument constructor the listener is
 * null, and both click methods do nothing.
 */
package com.talbevel.organichomes.viewmodel;

import com.talbevel.organichomes.util.Constants;

/**
 * Holds the OTP input and forwards OTP button clicks
 */
public class OtpModel {

    private String otp;
    private String newPass;
    private BtnClick otpBtnClick;

    public OtpModel() {
    }

    public OtpModel(BtnClick otpBtnClick) {
        this.otpBtnClick = otpBtnClick;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void otpBtnClick() {
        if (otpBtnClick != null){
            otpBtnClick.onOtpBtnClick(Constants.OtpButtonClickType.OTP);
        }
    }

    public void resendOtpClick() {
        if (otpBtnClick != null){
            otpBtnClick.onOtpBtnClick(Constants.OtpButtonClickType.RESEND);
        }
    }

    public String getNewPass() {
        return newPass;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }

    /**
     * The screen implements this single method and tells the buttons apart by the
     * OtpButtonClickType argument.
     */
    public interface BtnClick{
        void onOtpBtnClick(Constants.OtpButtonClickType buttonClickType);
    }
}
