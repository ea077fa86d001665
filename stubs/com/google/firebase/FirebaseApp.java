// Stand-in for Firebase (not served): FirebaseApp. No Firebase project or service on this machine;
// the default app is only created.
package com.google.firebase;

import android.content.Context;

/**
 * The default Firebase app of the process.
 */
public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    /**
     * Creates the default app once; later calls return it.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
