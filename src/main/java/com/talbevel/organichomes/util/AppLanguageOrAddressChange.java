package com.talbevel.organichomes.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talbevel.organichomes.db.BaseDatabaseAdapter;
import com.talbevel.organichomes.view.SplashActivity;

/**
 * Run after the user's language or primary address changed: the synced data was fetched for the
 * old language or zone, so it is dropped and the app starts again from the splash screen, which
 * syncs it anew. The login is kept.
 */
public class AppLanguageOrAddressChange {

    private static final AppLanguageOrAddressChange ourInstance = new AppLanguageOrAddressChange();

    public static AppLanguageOrAddressChange getInstance() {
        return ourInstance;
    }

    private AppLanguageOrAddressChange() {
    }

    /**
     * Clears the sync, cart, zone and inventory preferences and every local table, then restarts
     * at SplashActivity with the old screens closed.
     */
    public void clearAllData(Context context) {
        AppConstant.clearData(false);
        new BaseDatabaseAdapter(context).clearTableData();
        if (context instanceof Activity) {
            AppConstant.startSplashActivity((Activity) context);
        } else {
            Intent intent = new Intent(context, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
