/*
 * Posts push messages as system notifications. showNotificationMessage drops empty messages and
 * wraps the tap Intent in a one-shot PendingIntent. It takes the big-picture path when imageUrl
 * matches a web URL and is longer than four characters, and the plain text path otherwise. The
 * big-picture path downloads the image on a background thread and posts from onPostExecute. Each
 * path builds through NotificationHelper's channel on Android 8 and later, or with the passed
 * builder before that, and posts under an id taken from the current time.
 */
package com.talbevel.organichomes.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import com.talbevel.organichomes.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

public class NotificationUtils {

    private Context mContext;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Convenience form with no image, so it always takes the text-only path.
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        showNotificationMessage(title, message, timeStamp, intent, null);
    }

    /**
     * timeStamp must be a decimal string of epoch milliseconds. It is parsed by getTimeMilliSec,
     * and a non-numeric value throws NumberFormatException.
     */
    public void showNotificationMessage(final String title, final String message, final String timeStamp, Intent intent, String imageUrl) {
        // Check for empty push message
        if (TextUtils.isEmpty(message))
            return;

        // notification icon
        final int icon = R.mipmap.ic_launcher;

        // A random request code from 1000 to 9998 keeps consecutive notifications from sharing one
        // PendingIntent and its extras. FLAG_ONE_SHOT lets the intent fire only once.
        final PendingIntent resultPendingIntent =
                PendingIntent.getActivity(mContext, generateRandom(),
                        intent,
                        PendingIntent.FLAG_ONE_SHOT);

        // Builder without a channel, used only by the pre-Android 8 branches; the newer branches
        // build their own through NotificationHelper.
        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext);


        if (!TextUtils.isEmpty(imageUrl)) {

            // A non-empty imageUrl that is not a web URL, or has four characters or fewer, posts
            // a small notification instead.
            if (imageUrl != null && imageUrl.length() > 4 && Patterns.WEB_URL.matcher(imageUrl).matches()) {

                if (imageUrl != null) {

                    showBigNotification(imageUrl, mBuilder, icon, title, message, timeStamp, resultPendingIntent);
                } else {
                    showSmallNotification(mBuilder, icon, title, message, timeStamp, resultPendingIntent);

                }
            } else {
                showSmallNotification(mBuilder, icon, title, message, timeStamp, resultPendingIntent);
            }
        } else {
            showSmallNotification(mBuilder, icon, title, message, timeStamp, resultPendingIntent);
        }
    }

    private void showSmallNotification(NotificationCompat.Builder mBuilder, int icon, String title, String message, String timeStamp, PendingIntent resultPendingIntent) {

        if (AppConstant.isAndroid8()) {
            NotificationHelper notificationHelper = new NotificationHelper(mContext);

            NotificationCompat.Builder nb = notificationHelper.getNotification(title, message, R.drawable.ic_notifications_none_white_24dp, true, resultPendingIntent, getTimeMilliSec(timeStamp), icon);
            Notification notification = nb.build();

            if (nb != null) {
                // The id is the current time cast to int, so each post normally gets its own slot.
                // Two posts in the same millisecond would share an id, and the later one would
                // replace the earlier.
                notificationHelper.notify((int) System.currentTimeMillis(), notification);
            }
        } else {


            // The expanded view shows the message as the single inbox line.
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            inboxStyle.addLine(message);

            Notification notification;
            // The later calls in the chain override setWhen(0) and the first setSmallIcon. The
            // shown time is therefore the parsed timeStamp and the small icon is the notification
            // drawable, while the launcher icon becomes the large icon.
            notification = mBuilder.setSmallIcon(icon).setTicker(title).setWhen(0)
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setContentIntent(resultPendingIntent)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setStyle(inboxStyle).setWhen(getTimeMilliSec(timeStamp))
                    .setSmallIcon(R.drawable.ic_notifications_none_white_24dp)
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), icon))
                    .setContentText(message)
                    .build();

            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify((int) System.currentTimeMillis(), notification);
        }
    }

    private void showBigNotification(final String strURL, final NotificationCompat.Builder mBuilder, final int icon, final String title, final String message, final String timeStamp, final PendingIntent resultPendingIntent) {
        // Runs on THREAD_POOL_EXECUTOR so image downloads can overlap instead of queuing on the
        // serial default executor.
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... voids) {

                // Returns null on any IOException, and decodeStream also gives null for data it
                // cannot decode. The stream and connection are closed in finally either way.
                HttpURLConnection connection = null;
                InputStream input = null;
                try {
                    URL url = new URL(strURL);
                    connection = (HttpURLConnection) url
                            .openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    input = connection.getInputStream();
                    Bitmap myBitmap = BitmapFactory.decodeStream(input);
                    return myBitmap;
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    if (input != null) {
                        try {
                            input.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }

            // Runs on the main thread after the download, and a null bitmap still posts with an
            // empty big picture. Html.fromHtml strips markup from the summary line, while the
            // content text keeps the raw message.
            @Override
            protected void onPostExecute(Bitmap bitmap) {
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                bigPictureStyle.setBigContentTitle(title);
                bigPictureStyle.setSummaryText(Html.fromHtml(message).toString());
                bigPictureStyle.bigPicture(bitmap);

                // Uses this class's own SDK check, whereas showSmallNotification calls
                // AppConstant.isAndroid8().
                if (isAndroid8()) {
                    NotificationHelper notificationHelper = new NotificationHelper(mContext);

                    NotificationCompat.Builder nb = notificationHelper.getNotification(title, message, R.drawable.ic_notifications_none_white_24dp, true, resultPendingIntent, getTimeMilliSec(timeStamp), icon);
                    nb.setStyle(bigPictureStyle);
                    Notification notification = nb.build();

                    if (nb != null) {
                        notificationHelper.notify((int) System.currentTimeMillis(), notification);
                    }
                } else {

                    Notification notification;
                    notification = mBuilder.setSmallIcon(icon).setTicker(title).setWhen(0)
                            .setAutoCancel(true)
                            .setContentTitle(title)
                            .setContentIntent(resultPendingIntent)
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            .setStyle(bigPictureStyle).setWhen(getTimeMilliSec(timeStamp))
                            .setSmallIcon(R.drawable.ic_notifications_none_white_24dp)
                            .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), icon))
                            .setContentText(message)
                            .build();

                    NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify((int) System.currentTimeMillis(), notification);
                }

            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Long.valueOf parses decimal milliseconds, for example 1500000000000. Null or non-numeric
     * input throws NumberFormatException to the caller.
     */
    public static long getTimeMilliSec(String timeStamp) {
        return Long.valueOf(timeStamp);
    }

    /**
     * nextInt(8999) yields 0 to 8998, so the result ranges from 1000 to 9998, and values can
     * repeat between calls.
     */
    public int generateRandom() {
        Random random = new Random();
        return random.nextInt(9999 - 1000) + 1000;
    }

    /**
     * True on API 26 (O) and above.
     */
    public static boolean isAndroid8() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
