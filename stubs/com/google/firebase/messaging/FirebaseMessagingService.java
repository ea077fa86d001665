// Stand-in for Firebase messaging (not served): FirebaseMessagingService, the service push messages
// are delivered to. No Firebase service on this machine sends any.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's push message service; subclasses override onMessageReceived.
 */
public class FirebaseMessagingService extends Service {

    /**
     * Called for each push message; the base class keeps nothing.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
