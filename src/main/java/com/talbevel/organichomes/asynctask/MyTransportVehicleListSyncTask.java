/*
 * Runs a two-way sync of transport-vehicle records between the local database and the server as
 * soon as it is constructed. The request carries the stored last-sync date, the user id, locally
 * unsynced rows and locally deleted ids. A 200 reply with an OK code is written into the database,
 * and its new last-sync date is saved. Back on the main thread the optional progress dialog is
 * closed and the OnApiCalled callback gets the outcome. When the reply's count exceeds the rows it
 * delivered, another pass starts without a dialog. While the device is offline nothing runs and no
 * callback fires.
 */
package com.talbevel.organichomes.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.db.MyTransportListDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.CustomProgressDialog;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.JSONParser;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyTransportVehicleListSyncTask {
    private Context context;
    private int moduleType;
    /**
     * Cleared before a follow-up pass, so only the first pass can show a dialog.
     */
    private boolean isProgress = false;
    private OnApiCalled apiCalled;
    private AsyncTask<String, Integer, String> asyncTask;
    /**
     * Passed to the progress dialog's setCancelable.
     */
    private boolean isCancelable;

    /**
     * Starts the first pass at once, so the callback and flags must be supplied here rather than
     * set afterwards.
     */
    public MyTransportVehicleListSyncTask(Context context, int type, boolean isProgress, boolean cancel, OnApiCalled apiCalled) {
        this.context = context;
        this.apiCalled = apiCalled;
        this.context = context;
        this.isProgress = isProgress;
        moduleType = type;
        isCancelable = cancel;
        startTask();
    }

    /**
     * Only a task in RUNNING state is cancelled. With cancel(true), AsyncTask calls onCancelled
     * instead of onPostExecute, so neither callback fires for that pass.
     */
    public void cancelTask() {
        if (asyncTask != null && asyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            asyncTask.cancel(true);
        }
    }

    private void startTask() {
        // When offline this returns silently, and the caller gets neither onSuccess nor onError.
        if (AppConstant.isOnline(context)) {
            if (asyncTask != null) {
                // An earlier task is only dropped from this field, not cancelled.
                asyncTask = null;
            }

            // Runs on the shared thread pool so the sync does not wait behind other AsyncTasks on
            // the default serial executor.
            asyncTask = new SyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    class SyncTask extends AsyncTask<String, Integer, String> {
        CustomProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (isProgress) {
                dialog = new CustomProgressDialog(1, context).createProgressBar();
                dialog.setCancelable(isCancelable);
                dialog.show();
            }

        }

        @Override
        protected String doInBackground(String... strings) {
            JSONParser parser = new JSONParser();
            try {
                // As used here, element 0 of the result holds the HTTP status as text and element
                // 1 holds the body.
                String[] response = parser.sendPostReq(System.getProperty("organic.api", "https://api.appserver.example/") + "device/v1/transport-vehicle/two-way-sync", getReqObj().toString());
                // Any status other than 200 falls through to return null, which onPostExecute
                // reports as onError(null).
                if (Integer.parseInt(response[0]) == 200) {
                    try {
                        JSONObject object = new JSONObject(response[1]);
                        if (JSONData.getString(object, "code").equals(context.getString(R.string.code_OK))) {
                            JSONObject jsonObject = JSONData.getJSONObject(object, "data");
                            MyTransportListDbAdapter adapter = new MyTransportListDbAdapter(context);
                            adapter.open();
                            try {
                                if (JSONData.getJSONArray(jsonObject, "list").length() > 0) {
                                    adapter.insUpdate(JSONData.getJSONArray(jsonObject, "list"));
                                }

                                JSONArray removed = JSONData.getJSONArray(jsonObject, "removed");
                                if (removed.length() > 0) {
                                    adapter.deleteItem(removed);
                                }
                            } finally {
                                adapter.close();
                            }
                            // Saved only after the database work completed without throwing. A
                            // failed write skips this line, keeps the old date, and so the same
                            // rows are requested on the next sync.
                            BaseAppClass.getPreferences().saveMyTransportLastSyncDate(JSONData.getString(jsonObject, "lastSyncDate"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return response[1];
                }
            } catch (IOException e) {
                e.printStackTrace();

            }
            return null;

        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            JSONObject jsonObject;
            // A null or empty result goes straight to onError with that same value.
            if (result != null && result.length() > 0) {
                try {
                    jsonObject = new JSONObject(result);
                    // When the token has expired, AlertDialogAndIntents handles it and neither
                    // callback fires.
                    if (!AlertDialogAndIntents.isTokenExpire(context, jsonObject)) {
                        if (JSONData.getString(jsonObject, "code").equals(context.getString(R.string.code_OK)))

                            apiCalled.onSuccess(JSONData.getString(jsonObject, "message"));
                        else
                            apiCalled.onError(result);

                        // server holds more items than were sent: sync again without a dialog
                        JSONObject data = JSONData.getJSONObject(jsonObject, "data");
                        // Example: count 120 with 50 rows in list starts another pass. getReqObj
                        // runs again and re-reads the preferences, and the callback fires once
                        // more for that pass.
                        if (JSONData.getInt(data, "count") > JSONData.getJSONArray(data, "list").length()) {
                            isProgress = false;
                            startTask();
                        }
                    }

                } catch (JSONException ex) {
                    ex.printStackTrace();
                    apiCalled.onError(result);
                }
            } else apiCalled.onError(result);

        }
    }

    private JSONObject getReqObj() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Built fresh for every pass from preferences and the current database state.
            jsonObject.put("lastSyncDate", BaseAppClass.getPreferences().getMyTransportLastSyncDate());
            jsonObject.put("userId", BaseAppClass.getPreferences().getUserId());
            MyTransportListDbAdapter adapter = new MyTransportListDbAdapter(context);
            adapter.open();
            try {
                JSONArray array = adapter.getUnSyncData();
                if (array.length() > 0) {
                    jsonObject.put("transportVehicles", array);
                }

                JSONArray deletedIds = adapter.getDeletedIds();
                if (deletedIds.length() > 0) {
                    jsonObject.put("removeTransportVehicles", deletedIds);
                }
            } finally {
                adapter.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
