// Stand-in for Firebase instance id (not served). No Firebase service on this machine, so no
// registration token is ever issued.
package com.google.firebase.iid;

/**
 * The app instance's registration token.
 */
public final class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    /**
     * The registration token, or null while none has been issued (always, here).
     */
    public String getToken() {
        return null;
    }
}
