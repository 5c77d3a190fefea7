/*
 * Robolectric tests of how the messaging service handles incoming messages. receive builds the
 * service, passes it a RemoteMessage, and returns the shadow of the app's notification manager, so
 * each test reads what was posted. A message with a body posts one notification whose tap intent
 * targets SplashActivity; a null body posts none. One test follows that intent while a main screen
 * is already open.
 */
package com.elrenix;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.elrenix.activity.NavigationMainActivity;
import com.elrenix.activity.SplashActivity;
import com.elrenix.fcm.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTest {

    private ShadowNotificationManager receive(String body) {
        // A new service instance on each call; the message is built from a fixed sender and the
        // given body.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage("sender", body));
        // The notification manager belongs to the application, so its shadow keeps what every call
        // in the test posted.
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void notificationOpensSplash() {
        ShadowNotificationManager manager = receive("Your vendor replied");
        assertEquals(1, manager.size());
        Notification notification = manager.getAllNotifications().get(0);
        // The message body becomes the notification's text.
        assertEquals("Your vendor replied", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void tappedWhileMainScreenOpenShowsHomeTabsAgain() {
        signInSeededUser();
        NavigationMainActivity first = launch(NavigationMainActivity.class);
        Notification notification = receive("Your booking is confirmed").getAllNotifications().get(0);
        // Launches splash with that intent, as a tap would, while the first main screen is still
        // open.
        SplashActivity splash = launch(SplashActivity.class, shadowOf(notification.contentIntent).getSavedIntent());
        NavigationMainActivity second = follow(splash, NavigationMainActivity.class);
        // Opening a second main screen through splash must leave the first one alive.
        assertFalse(first.isDestroyed());
        assertNotNull("no home tabs", second.findViewById(R.id.viewpager));
        // The looper idling during this wait also delivers the first screen's answer, so its grid
        // is counted straight after.
        waitFor(() -> count(second, R.id.rlvendors) == 4);
        assertEquals(4, count(first, R.id.rlvendors));
    }

    @Test
    public void dataOnlyMessagePostsNone() {
        assertEquals(0, receive(null).size());
    }
}
