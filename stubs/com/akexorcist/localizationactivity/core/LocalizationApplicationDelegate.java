// Replacement for the localization library's core.LocalizationApplicationDelegate (not served):
// puts the application's contexts in the saved language.
package com.akexorcist.localizationactivity.core;

import android.app.Application;
import android.content.Context;

import java.util.Locale;

/**
 * Application side of the localization: the Application forwards attachBaseContext,
 * onConfigurationChanged and getApplicationContext here.
 */
public class LocalizationApplicationDelegate {
    private final Application application;
    private Context localizedContext;
    private Locale localizedLocale;

    public LocalizationApplicationDelegate(Application application) {
        this.application = application;
    }

    /**
     * The base context switched to the saved language, for Application.attachBaseContext.
     */
    public Context attachBaseContext(Context base) {
        return LanguageSetting.wrap(base, LanguageSetting.getLanguage(base));
    }

    /**
     * After a system configuration change (which resets the default locale), makes the saved
     * language the default again and rebuilds the application context on its next use.
     */
    public void onConfigurationChanged(Context context) {
        Locale.setDefault(LanguageSetting.getLanguage(context));
        localizedContext = null;
    }

    /**
     * The application context in the saved language; rebuilt when the language changes.
     */
    public Context getApplicationContext(Context applicationContext) {
        Locale locale = LanguageSetting.getLanguage(application);
        if (localizedContext == null || !locale.equals(localizedLocale)) {
            localizedContext = LanguageSetting.wrap(applicationContext, locale);
            localizedLocale = locale;
        }
        return localizedContext;
    }
}
