// Stand-in for Firebase instance id (not served): FirebaseInstanceIdService, the service told when
// the registration token changes. No Firebase service on this machine issues one.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's token service; subclasses override onTokenRefresh.
 */
public class FirebaseInstanceIdService extends Service {

    /**
     * Called when a new token is issued; the base class keeps nothing.
     */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
