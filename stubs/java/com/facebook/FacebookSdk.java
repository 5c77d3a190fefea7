// Stand-in for the Facebook SDK's FacebookSdk, the entry point of a sign-in service that
// can't be had here; the stand-in needs no set-up, so sdkInitialize does nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
    }
}
