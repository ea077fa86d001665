// Replacement for the localization library's core.LanguageSetting (not served): the saved app
// language.
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The language the user chose, kept in the "localization" preferences, and how a context is
 * switched to it.
 */
public final class LanguageSetting {
    private static final String PREFS = "localization";
    private static final String KEY_LANGUAGE = "language";

    private LanguageSetting() {
    }

    /**
     * Saves locale as the app language.
     */
    public static void setLanguage(Context context, Locale locale) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
    }

    /**
     * The saved app language, or the device's default when none is saved.
     */
    public static Locale getLanguage(Context context) {
        String tag = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null);
        return tag == null ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }

    /**
     * A context over base whose resources use locale; also makes locale the JVM default.
     */
    public static Context wrap(Context base, Locale locale) {
        Locale.setDefault(locale);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }
}
