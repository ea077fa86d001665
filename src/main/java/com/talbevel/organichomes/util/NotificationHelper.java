package com.talbevel.organichomes.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;

/**
 * NotificationChannel exists only from Android O (API 26), so callers must check the SDK level
 * before constructing this.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class NotificationHelper extends ContextWrapper {

    public static final String CHANNEL_ONE_ID = "com.talbevel.organichome.ONE";
    public static final String CHANNEL_ONE_NAME = "Notification";
    private Context context;
    private NotificationManager notifManager;

    /**
     * Creates the channel on every construction. Re-creating an existing ID does not change its
     * importance or light settings on a device, so edits below affect only new installs.
     */
    public NotificationHelper(Context base) {
        super(base);
        this.context = base;
        createChannels();
    }

    public void createChannels() {

        // IMPORTANCE_HIGH lets notifications on this channel appear as heads-up.
        int importance = NotificationManager.IMPORTANCE_HIGH;

        // create android channel
        NotificationChannel androidChannel = new NotificationChannel(CHANNEL_ONE_ID,
                CHANNEL_ONE_NAME, importance);
        // Sets whether notifications posted to this channel should display notification lights
        androidChannel.enableLights(true);
        // Sets the notification light color for notifications posted to this channel
        androidChannel.setLightColor(Color.RED);
        // Sets whether notifications posted to this channel show a badge
        androidChannel.setShowBadge(true);
        // Sets whether notifications posted to this channel appear on the lockscreen or not
        androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        getManager().createNotificationChannel(androidChannel);
    }

    /**
     * autoCancel sets auto-cancel, time becomes the shown "when", and logo is decoded as the large icon.
     * From O onward, the channel decides the sound, not setSound.
     */
    public NotificationCompat.Builder getNotification(String title, String body, int smallIcon, boolean autoCancel,
                                                      PendingIntent pendingIntent, long time, int logo) {
        return new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ONE_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setWhen(time)
                .setContentIntent(pendingIntent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setSmallIcon(smallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), logo))

                .setAutoCancel(autoCancel);
    }
    /**
     * Builds the same notification as getNotification; any image style must be added by the
     * caller.
     */
    public NotificationCompat.Builder getImageNotification(String title, String body, int smallIcon, boolean autoCancel,
                                                      PendingIntent pendingIntent, long time, int logo) {
        return new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ONE_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setWhen(time)
                .setContentIntent(pendingIntent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setSmallIcon(smallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), logo))

                .setAutoCancel(autoCancel);
    }

    public void notify(int id, Notification notification) {
        getManager().notify(id, notification);
    }

    /**
     * The manager is fetched once and reused for every later call.
     */
    private NotificationManager getManager() {
        if (notifManager == null) {
            notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notifManager;
    }

}
