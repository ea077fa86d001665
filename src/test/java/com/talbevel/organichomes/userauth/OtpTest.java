package com.talbevel.organichomes.userauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Verifying an account with the code the server texts: typed, resent after the wait, or read from the SMS. */
@RunWith(RobolectricTestRunner.class)
public class OtpTest {

    @Before
    public void servers() {
        Host.servers();
    }

    @Test
    public void otpChecksTheCodeResendsAfterAMinuteAndSignsTheUserIn() throws Exception {
        String user = Auth.newUser();
        Activity otp = Auth.otpScreen(user, "secret1");
        TextView wait = otp.findViewById(R.id.otpwaitmsg);
        Auth.click(otp, R.id.btnSubmit);
        assertEquals(otp.getString(R.string.otp_validation), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(otp.getString(R.string.resend_otp), wait.getText().toString());
        String first = Auth.code();
        Auth.click(otp, R.id.otpwaitmsg);
        assertEquals(otp.getString(R.string.otp_send), ShadowToast.getTextOfLatestToast());
        assertTrue(wait.getText().toString().startsWith(otp.getString(R.string.wait_for)));
        Auth.type(otp, R.id.etOtp, first);
        Auth.click(otp, R.id.btnSubmit);
        assertTrue(Auth.dialog(), Auth.dialog().contains("The code is not valid."));
        Auth.tap("OK");
        assertNotEquals(first, Auth.code());
        Auth.type(otp, R.id.etOtp, Auth.code());
        Auth.click(otp, R.id.btnSubmit);
        assertTrue(Auth.dialog(), Auth.dialog().contains("Your account has been verified."));
        Auth.tap(otp.getString(R.string.OK));
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        assertTrue(otp.isFinishing());
        assertTrue(BaseAppClass.getPreferences().isUserLoggedIn());
        assertTrue(Host.signIn(user, "secret1") instanceof MainActivity);
    }

    @Test
    public void codeReadFromTheSmsFillsTheFieldAndVerifies() throws Exception {
        Activity otp = Auth.otpScreen(Auth.newUser(), "secret1");
        Auth.relaySms();
        assertEquals(Auth.code(), ((TextView) otp.findViewById(R.id.etOtp)).getText().toString());
        assertTrue(Auth.dialog(), Auth.dialog().contains("Your account has been verified."));
        assertFalse(BaseAppClass.getPreferences().getToken().isEmpty());
    }
}
