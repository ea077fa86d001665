// Stand-in for Firebase messaging (not served): FirebaseMessaging. No Firebase service on this
// machine; topic subscriptions are only kept in memory.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The app's push topic subscriptions.
 */
public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /**
     * Subscribes to the topic.
     */
    public synchronized void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
