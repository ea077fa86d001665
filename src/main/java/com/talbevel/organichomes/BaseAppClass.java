/*
 * Sets up process-wide services when the app starts: Firebase, Crashlytics through Fabric, the
 * Places client and a Timber tree. It keeps the single instance and its AppPreference in static
 * fields, so getInstance and getPreferences return null until onCreate has run. A
 * LocalizationApplicationDelegate wraps the base context, configuration changes and
 * getApplicationContext, so the app's resources follow the language set through changeLang.
 */
package com.talbevel.organichomes;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.akexorcist.localizationactivity.core.LanguageSetting;
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate;
import com.talbevel.organichomes.util.AppPreference;
import com.crashlytics.android.Crashlytics;
import com.example.user.customwidgets.log.FakeCrashLibrary;
import com.example.user.customwidgets.log.Timber;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.FirebaseApp;

import io.fabric.sdk.android.Fabric;

import java.util.Locale;

public class BaseAppClass extends Application {

    private static BaseAppClass instance;
    private static AppPreference preferences;
    /**
     * Created with the field rather than in onCreate, because attachBaseContext runs before
     * onCreate and already needs it.
     */
    LocalizationApplicationDelegate localizationDelegate = new LocalizationApplicationDelegate(this);


    public static BaseAppClass getInstance() {
        return instance;
    }

    public static AppPreference getPreferences() {
        return preferences;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        instance = this;
        Fabric.with(this, new Crashlytics());
        preferences = new AppPreference(this);

        // The Places key comes from a string resource; getApplicationContext here already goes
        // through the localization delegate.
        Places.initialize(getApplicationContext(), getString(R.string.places));

        // timber
        Timber.plant(new CrashReportingTree());
    }

    public void setLocale(String language) {
    }

    /**
     * Makes language (a code such as "hi") the app language, and switches the given screen's
     * resources to it at once.
     */
    public void changeLang(Context context, String language) {
        Locale locale = new Locale(language);
        LanguageSetting.setLanguage(context, locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is swapped for one localized to the saved language before anything else
        // uses it, and MultiDex is installed after that.
        super.attachBaseContext(localizationDelegate.attachBaseContext(base));
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        localizationDelegate.onConfigurationChanged(this);
    }

    @Override
    public Context getApplicationContext() {
        // Routing through the delegate gives callers a context localized to the current language
        // instead of the plain application context.
        return localizationDelegate.getApplicationContext(super.getApplicationContext());
    }

    /**
     * A tree which logs important information for crash reporting.
     */
    private static class CrashReportingTree extends Timber.Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Verbose and debug messages are dropped; everything from INFO up is passed on as
            // text.
            if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                return;
            }

            FakeCrashLibrary.log(priority, tag, message);

            // Only ERROR and WARN forward the throwable; an INFO or ASSERT message with a
            // throwable logs just its text.
            if (t != null) {
                if (priority == Log.ERROR) {
                    FakeCrashLibrary.logError(t);
                } else if (priority == Log.WARN) {
                    FakeCrashLibrary.logWarning(t);
                }
            }
        }
    }
}
