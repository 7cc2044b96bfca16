// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: keeps the topics subscribed to, in memory.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final Set<String> subscribedTopics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null)
            instance = new FirebaseMessaging();
        return instance;
    }

    public synchronized void subscribeToTopic(String topic) {
        // Keeps any topic string; Firebase throws IllegalArgumentException for a null or malformed
        // topic name.
        subscribedTopics.add(topic);
    }

    /**
     * Test hook: the topics subscribed to so far.
     */
    public synchronized Set<String> getSubscribedTopics() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(subscribedTopics));
    }
}
