/*
 * Turns incoming push messages into local notifications that open MainActivity. onMessageReceived
 * ignores a message when no user data is stored, the payload is empty or the user id is empty.
 * Otherwise it reads the "data" and "message" keys and passes them to showMessage, which puts the
 * data into the intent as EXTRA_NOTIFICATION_DATA. showNotificationMessage then hands the intent
 * to NotificationUtils, with the app name as heading and the message as text.
 */
package com.talbevel.organichomes;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.NotificationUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String EXTRA_NOTIFICATION_DATA = "notificationData";
    private static final String TAG = "MyFirebaseMsgService";
    private NotificationUtils notificationUtils;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Checks run left to right and stop at the first that fails, so the user id is read only
        // when user data exists and the payload is non-empty.
        if (BaseAppClass.getPreferences().getUserData() == null
                || remoteMessage.getData().size() <= 0 || BaseAppClass.getPreferences().getUserId().length() <= 0) {
            return;
        }

        // Either key may be missing from the map; its value is then null and is passed on as is.
        String data = remoteMessage.getData().get("data");
        String title = remoteMessage.getData().get("message");
        showMessage(data, title);

    }

    private void showMessage(String data, String title) {
        Log.e("msg", title + "///////////" + data);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(EXTRA_NOTIFICATION_DATA, data);
        showNotificationMessage(getApplicationContext(), title, String.valueOf(AppConstant.getCurrentTimeStamp()), intent);
    }

    /**
     * Showing notification with text only
     */
    private void showNotificationMessage(Context context, String title, String timeStamp, Intent intent) {
        notificationUtils = new NotificationUtils(context);
        // SINGLE_TOP with CLEAR_TOP reuses a running MainActivity and removes screens above it
        // instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationUtils.showNotificationMessage(getResources().getString(R.string.app_name), title, timeStamp, intent);
    }
}
