package com.talbevel.organichomes.userauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.view.userauth.SignInActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Forgot password and its reset with the code the server texts. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Before
    public void servers() {
        Host.servers();
    }

    /** Opens the reset screen for a new user through sign in and forgot password. */
    private static Activity resetScreen(String user) throws Exception {
        Auth.register(user, "oldpass1", "9000000003");
        Activity signIn = Host.launch(SignInActivity.class, new Intent());
        Auth.click(signIn, R.id.customTextView4);
        Activity forgot = Host.follow(signIn);
        Auth.click(forgot, R.id.customButton4);
        assertEquals(forgot.getString(R.string.enter_username_mobiel_email_msg), Auth.error(forgot, R.id.etUsername));
        Auth.type(forgot, R.id.etUsername, user);
        Auth.click(forgot, R.id.customButton4);
        return Host.follow(forgot);
    }

    @Test
    public void resetWithTheResentCodeGivesThePasswordThatSignsIn() throws Exception {
        String user = Auth.newUser();
        Activity reset = resetScreen(user);
        Auth.type(reset, R.id.etOtp, Auth.code().substring(1));
        Auth.click(reset, R.id.btnSubmit);
        assertEquals(reset.getString(R.string.otp_validation), Auth.error(reset, R.id.etOtp));
        Auth.type(reset, R.id.etOtp, Auth.code());
        Auth.type(reset, R.id.etNewPass, "new");
        Auth.click(reset, R.id.btnSubmit);
        assertEquals(reset.getString(R.string.invalid_password, 6), Auth.error(reset, R.id.etNewPass));
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        Auth.click(reset, R.id.otpwaitmsg);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("code has been sent"));
        Auth.type(reset, R.id.etOtp, Auth.code());
        Auth.type(reset, R.id.etNewPass, "newpass1");
        Auth.click(reset, R.id.btnSubmit);
        assertTrue(Auth.dialog(), Auth.dialog().contains(reset.getString(R.string.reset_password_success)));
        Auth.tap("OK");
        assertTrue(Host.follow(reset) instanceof SignInActivity);
        assertTrue(Host.signIn(user, "newpass1") instanceof MainActivity);
    }

    @Test
    public void codeReadFromTheSmsFillsTheResetFieldAndAsksForTheNewPassword() throws Exception {
        Activity reset = resetScreen(Auth.newUser());
        Auth.relaySms();
        assertEquals(Auth.code(), ((TextView) reset.findViewById(R.id.etOtp)).getText().toString());
        assertEquals(reset.getString(R.string.enter_new_password), Auth.error(reset, R.id.etNewPass));
    }
}
