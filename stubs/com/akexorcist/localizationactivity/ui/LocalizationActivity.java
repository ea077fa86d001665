// Replacement for the localization library's ui.LocalizationActivity (not served): an
// AppCompatActivity shown in the saved app language.
package com.akexorcist.localizationactivity.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.akexorcist.localizationactivity.core.LanguageSetting;

import java.util.Locale;

/**
 * Activity whose resources follow the saved language. setLanguage saves a new language and
 * recreates the activity in it; an activity created in another language than the saved one is
 * recreated when it resumes.
 */
public abstract class LocalizationActivity extends AppCompatActivity {
    private Locale createdLocale;
    private boolean recreating;

    @Override
    protected void attachBaseContext(Context newBase) {
        createdLocale = LanguageSetting.getLanguage(newBase);
        super.attachBaseContext(LanguageSetting.wrap(newBase, createdLocale));
    }

    @Override
    protected void onResume() {
        super.onResume();
        recreateIfChanged();
    }

    /**
     * Makes language (a code such as "en" or "hi") the app language; when it differs from this
     * activity's, the activity is recreated in it once the current step has finished.
     */
    public void setLanguage(String language) {
        Locale locale = new Locale(language);
        if (!locale.getLanguage().equals(LanguageSetting.getLanguage(this).getLanguage())) {
            LanguageSetting.setLanguage(this, locale);
        }
        recreateIfChanged();
    }

    private void recreateIfChanged() {
        if (!recreating && !LanguageSetting.getLanguage(this).getLanguage().equals(createdLocale.getLanguage())) {
            recreating = true;
            // Posted, as the platform does, so a call from onCreate finishes creating first.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!isFinishing() && !isDestroyed()) {
                    recreate();
                }
            });
        }
    }
}
