package com.talbevel.organichomes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.talbevel.organichomes.view.IntroScreen;
import com.talbevel.organichomes.view.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: splash, master sync from the server, then the intro on a new install; sign in reaches the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashSyncsMasterDataAndOpensIntro() {
        Host.servers();
        Activity splash = Host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Activity intro = Host.follow(splash);
        assertTrue(intro instanceof IntroScreen);
        assertTrue(Host.texts(intro.getWindow().getDecorView()).contains("English"));
    }

    @Test
    public void signInOpensMainActivityForTheUser() {
        Activity main = Host.signIn("customer", "customer123");
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        assertEquals("7", BaseAppClass.getPreferences().getUserType());
    }
}
