package com.talbevel.organichomes.userauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.view.SplashActivity;
import com.talbevel.organichomes.view.userauth.OtpActivity;
import com.talbevel.organichomes.view.userauth.SignUpActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Sign up from the intro screen, and the language picked on the sign-up screen. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Before
    public void servers() {
        Host.servers();
    }

    @Test
    public void signUpChecksTheFormThenRegistersAndOpensTheOtpScreen() throws Exception {
        Activity intro = Host.follow(Host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        Auth.tap(intro, "Sign up");
        Activity up = Host.follow(intro);
        String user = Auth.newUser();
        Auth.type(up, R.id.etUserName, user);
        Auth.type(up, R.id.etEmail, user + "@mail.example");
        Auth.type(up, R.id.etpassword, "secret1");
        Auth.type(up, R.id.etConformPassword, "secret2");
        Auth.click(up, R.id.explore);
        assertEquals(up.getString(R.string.confirm_pass_not_equal_with_pass), Auth.error(up, R.id.etConformPassword));
        Auth.type(up, R.id.etConformPassword, "secret1");
        Auth.type(up, R.id.etPhoneNumber, "9876501234");
        Auth.type(up, R.id.etName, "Asha");
        Auth.type(up, R.id.etLName, "Rao");
        Auth.click(up, R.id.countryCode);
        Auth.search("Ind");
        Auth.tap("India (+91)");
        Auth.click(up, R.id.etUserType);
        Auth.tap(up.getString(R.string.type_farmer));
        // The missing zone opens the zone list; a pick from the searched list is the zone picked.
        Auth.click(up, R.id.explore);
        assertEquals(up.getString(R.string.empty_msg, up.getString(R.string.zone)), Auth.error(up, R.id.etUserZone));
        Auth.search("Vad");
        Auth.tap("Vadodara");
        assertEquals("Vadodara", ((TextView) up.findViewById(R.id.etUserZone)).getText().toString());
        shadowOf(up.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Auth.click(up, R.id.etAddress);
        Activity address = Host.follow(up);
        Auth.type(address, R.id.etDoorNo, "12");
        Auth.type(address, R.id.etAddress1, "Lake Road");
        Auth.type(address, R.id.etAddress2, "Vadodara");
        Auth.type(address, R.id.etPinCode, "390001");
        Auth.click(address, R.id.relativeDone);
        Activity picker = Host.follow(address);
        Auth.click(picker, R.id.selectLocationBtn);
        Host.result(address, picker);
        Auth.click(address, R.id.relativeDone);
        Host.result(up, address);
        Auth.click(up, R.id.explore);
        assertEquals(up.getString(R.string.termsCondition), ShadowToast.getTextOfLatestToast());
        Auth.click(up, R.id.checkBox);
        Auth.click(up, R.id.explore);
        Activity otp = Host.follow(up);
        assertTrue(otp instanceof OtpActivity);
        assertEquals(user, new JSONObject(otp.getIntent().getStringExtra(OtpActivity.REQUEST_OBJ)).getString(OtpActivity.USERNAME));
    }

    @Test
    public void languagePickedOnSignUpIsSavedAndTheFormComesBackInIt() {
        ActivityController<SignUpActivity> controller = Robolectric.buildActivity(SignUpActivity.class, new Intent()).setup();
        Host.settle();
        Auth.type(controller.get(), R.id.etUserName, "ravi");
        Auth.click(controller.get(), R.id.etLanguage);
        Auth.tap(Auth.dialog().split("\\|")[4]);
        assertEquals("lang-gu", BaseAppClass.getPreferences().getPreferLanguage());
        assertEquals("gu", controller.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("ravi", ((TextView) controller.get().findViewById(R.id.etUserName)).getText().toString());
    }
}
