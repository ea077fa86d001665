// Stand-in for Firebase instance id (not served). No Firebase service on this machine: the
// registration token is a random one, issued on first use as the service would, and kept for the run.
package com.google.firebase.iid;

import java.util.UUID;

/**
 * The app instance's registration token.
 */
public final class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private String token;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    /**
     * The registration token, issued on the first call.
     */
    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
