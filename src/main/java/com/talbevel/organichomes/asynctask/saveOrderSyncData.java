/*
 * Passes a JSON object to an OnApiCalled callback on the UI thread after a background step that
 * does nothing. When isUpcoming and isOrderlist are both set, it only calls AppConstant.isOnline
 * and no callback runs.
 */
package com.talbevel.organichomes.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.talbevel.organichomes.util.AppConstant;

import org.json.JSONObject;

public class saveOrderSyncData extends AsyncTask<Void, Void, Void> {

    private Context context;
    private JSONObject object;
    private OnApiCalled onApiCall;
    private boolean isProgress, isUpcoming, isOrderlist;

    public saveOrderSyncData(Context context, JSONObject object, OnApiCalled onApiCall, boolean isProgress, boolean isUpcoming, boolean isOrderlist) {
        this.context = context;
        this.object = object;
        this.onApiCall = onApiCall;
        this.isProgress = isProgress;
        this.isUpcoming = isUpcoming;
        this.isOrderlist = isOrderlist;

    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (isUpcoming && isOrderlist) {
            AppConstant.isOnline(context);

        } else {
            onApiCall.onSuccess(object.toString());
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // No background work: it returns null at once, so onPostExecute follows straight away.
        return null;


    }

}
