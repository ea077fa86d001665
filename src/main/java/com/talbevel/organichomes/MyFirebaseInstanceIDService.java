package com.talbevel.organichomes;

import com.talbevel.organichomes.util.AppPreference;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    /**
     * Called when the InstanceID token is updated; stores the new token.
     */
    @Override
    public void onTokenRefresh() {
        // The stored endpoint flag is dropped, so the next getEndPointArn sends the new token.
        BaseAppClass.getPreferences().saveEndpointArn(null);
        // Saves the refreshed token through the static helper, with this service as the context.
        AppPreference.saveFCMToken(this, FirebaseInstanceId.getInstance().getToken());

    }
}
