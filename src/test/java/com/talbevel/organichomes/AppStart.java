package com.talbevel.organichomes;

import android.app.Activity;
import android.content.Intent;

import com.talbevel.organichomes.view.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command (see README): launches the manifest's launcher activity as Android would,
 * and follows each activity the app starts, showing each screen. Not a test; run with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() {
        Host.servers();
        Activity screen = Host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        while (screen != null) {
            Host.show(screen);
            screen = Host.follow(screen);
        }
    }
}
