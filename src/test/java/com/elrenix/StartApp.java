package com.elrenix;

import android.app.Activity;
import android.content.Intent;

import com.elrenix.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: runs the backend replacement on 127.0.0.1, opens the app at its launcher
 * activity with webservice.base pointing at it, and prints the screen the app shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start(Integer.getInteger("backend.port", 8089));
        System.setProperty("webservice.base", backend.base());
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = shadowOf(splash).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("The app shows: " + screen.getClass().getSimpleName());
        } finally {
            backend.stop();
        }
    }
}
