package com.talbevel.organichomes.userauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.view.IntroScreen;
import com.talbevel.organichomes.view.SplashActivity;
import com.talbevel.organichomes.view.userauth.OtpActivity;
import com.talbevel.organichomes.view.userauth.SignInActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign in, the unverified account, skipping as a guest, and the language picked before signing in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void servers() {
        Host.servers();
    }

    @Test
    public void signInShowsItsMessagesThenOpensTheMainScreenForTheUser() {
        Activity screen = Host.launch(SignInActivity.class, new Intent());
        Auth.click(screen, R.id.explore);
        assertEquals(screen.getString(R.string.enter_username_mobiel_email_msg), Auth.error(screen, R.id.etEmailorMobile));
        Auth.type(screen, R.id.etEmailorMobile, "supermarket");
        Auth.type(screen, R.id.etPassword, "mark");
        Auth.click(screen, R.id.explore);
        assertEquals(screen.getString(R.string.invalid_password, 6), Auth.error(screen, R.id.etPassword));
        Auth.type(screen, R.id.etPassword, "market999");
        Auth.click(screen, R.id.explore);
        assertTrue(Auth.dialog(), Auth.dialog().contains("Invalid user name or password."));
        Auth.tap("OK");
        Auth.type(screen, R.id.etPassword, "market123");
        Auth.click(screen, R.id.explore);
        assertTrue(Host.follow(screen) instanceof MainActivity);
        assertEquals("3", BaseAppClass.getPreferences().getUserType());
    }

    @Test
    public void unverifiedAccountIsOfferedACodeOnTheOtpScreen() throws Exception {
        String user = Auth.newUser();
        Auth.register(user, "secret1", "9000000002");
        Activity screen = Host.launch(SignInActivity.class, new Intent());
        Auth.type(screen, R.id.etEmailorMobile, user);
        Auth.type(screen, R.id.etPassword, "secret1");
        Auth.click(screen, R.id.explore);
        assertTrue(Auth.dialog(), Auth.dialog().contains("not verified"));
        Auth.tap(screen.getString(R.string.popup_get_otp));
        Activity otp = Host.follow(screen);
        assertTrue(otp instanceof OtpActivity);
        assertEquals(user, new JSONObject(otp.getIntent().getStringExtra(OtpActivity.REQUEST_OBJ)).getString(OtpActivity.USERNAME));
    }

    @Test
    public void skipOnSignInOpensTheMainScreenAsAGuest() {
        Activity screen = Host.launch(SignInActivity.class, new Intent());
        Auth.click(screen, R.id.btnSkip);
        assertGuestHome(Host.follow(screen));
    }

    @Test
    public void skipOnIntroOpensTheMainScreenAsAGuest() {
        Activity intro = Host.follow(Host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        Auth.tap(intro, intro.getString(R.string.skip));
        assertGuestHome(Host.follow(intro));
    }

    private static void assertGuestHome(Activity main) {
        assertTrue(BaseAppClass.getPreferences().getIsGuestLogin());
        ((DrawerLayout) main.findViewById(R.id.drawerLayout)).openDrawer(main.findViewById(R.id.leftDrawer), false);
        Host.settle();
        assertTrue(Host.texts(main.findViewById(R.id.leftDrawer)).contains(main.getString(R.string.registerLogin)));
        assertTrue(Host.texts(main.getWindow().getDecorView()).contains(main.getString(R.string.shops_label)));
    }

    @Test
    public void languagePickedOnIntroIsSavedAndTheIntroComesBackInIt() {
        Activity intro = Host.follow(Host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        Activity again = Host.follow(restartsIn(intro, "gu", 4));
        assertTrue(again instanceof IntroScreen);
        String texts = Host.texts(again.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("સાઇન ઇન કરો") && texts.contains("સાઇન અપ કરો") && texts.contains("ગુજરાતી"));
        ViewPager pages = again.findViewById(R.id.imgViewPager);
        assertEquals("the Gujarati page", 3, pages.getCurrentItem());
        assertTrue(texts, texts.contains("અમારા ખેડૂતો પાસેથી સીધું તમારા રસોડા સુધી."));
    }

    @Test
    public void languagePickedOnSignInIsSavedAndTheAppRestartsInIt() {
        restartsIn(Host.launch(SignInActivity.class, new Intent()), "te", 2);
    }

    /** Picks the language in row of the screen's list, confirms, and checks the splash it restarts through. */
    private static Activity restartsIn(Activity screen, String code, int row) {
        Auth.click(screen, R.id.etLanguage);
        Auth.tap(Auth.dialog().split("\\|")[row]);
        Auth.tap(screen.getString(R.string.yes));
        assertEquals("lang-" + code, BaseAppClass.getPreferences().getPreferLanguage());
        Activity splash = Host.follow(screen);
        assertTrue(splash instanceof SplashActivity);
        assertEquals(code, splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        return splash;
    }
}
