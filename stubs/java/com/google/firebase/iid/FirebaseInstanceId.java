// Stand-in for Firebase's FirebaseInstanceId, the push service's device registration,
// which can't be had here; no push service registers this device, so it has no token.
package com.google.firebase.iid;

public final class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }
}
