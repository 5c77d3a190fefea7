// Stand-in for Firebase's RemoteMessage, a push message from a push service that can't be
// had here; the host makes one itself, and a null body makes it data-only (no notification).
package com.google.firebase.messaging;

public final class RemoteMessage {

    private final String from;
    private final Notification notification;

    public RemoteMessage(String from, String body) {
        this.from = from;
        this.notification = body == null ? null : new Notification(body);
    }

    public String getFrom() {
        return from;
    }

    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {

        private final String body;

        private Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
