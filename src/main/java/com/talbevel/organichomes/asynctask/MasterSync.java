package com.talbevel.organichomes.asynctask;

import android.content.Context;

import com.talbevel.organichomes.util.AppConstant;

/**
 * Runs the master data sync (master, SI units, user zone, cart count, primary address) and then
 * reports back. The callback runs whatever the outcome (done, failed, offline), so a screen that
 * waits on it always moves on.
 */
public class MasterSync {

    private final Context context;
    private final boolean progress;
    private final OnMasterSync onMasterSync;

    /**
     * progress shows the busy dialog while the call runs.
     */
    public MasterSync(Context context, boolean progress, OnMasterSync onMasterSync) {
        this.context = context;
        this.progress = progress;
        this.onMasterSync = onMasterSync;
    }

    /**
     * Sends the master sync with the default codes; offline it calls back at once.
     */
    public void callMasterSyncApi() {
        if (!AppConstant.isOnline(context)) {
            onMasterSync.onSyncCompleted();
            return;
        }
        ApiCalls.getInstance().MasterSyncCall(context, progress, null, new OnApiCalled() {
            @Override
            public void onSuccess(String result) {
                onMasterSync.onSyncCompleted();
            }

            @Override
            public void onError(String result) {
                onMasterSync.onSyncCompleted();
            }
        });
    }

    /**
     * Called on the main thread once the sync has ended.
     */
    public interface OnMasterSync {
        void onSyncCompleted();
    }
}
