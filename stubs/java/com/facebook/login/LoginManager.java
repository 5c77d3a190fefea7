// Stand-in for the Facebook SDK's LoginManager, which signs in through a sign-in service
// that can't be had here; the stand-in opens no screen: once a login was asked for,
// registerCallback reports it a success on the main thread.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public final class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private boolean loginRequested;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        loginRequested = true;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        if (!loginRequested) {
            return;
        }
        loginRequested = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(new LoginResult(new AccessToken()));
            }
        });
    }
}
