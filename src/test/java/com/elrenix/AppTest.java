package com.elrenix;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.elrenix.common.SessionManager;
import com.elrenix.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh backend replacement, with the app's calls pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected BackendServer backend;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty("webservice.base", backend.base());
        java.lang.reflect.Field home = HomeFragment.class.getDeclaredField("homeFragment");
        home.setAccessible(true);
        home.set(null, null);
    }

    @After
    public void stopBackend() {
        for (ActivityController<?> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        System.clearProperty("webservice.base");
        backend.stop();
    }

    protected <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent);
        controllers.add(controller);
        return controller.setup().get();
    }

    protected <T extends Activity> T launch(Class<T> activityClass) {
        return launch(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
    }

    /**
     * Starts the activity that the given one asked for, as the system would.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no activity started from " + from, intent);
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(expected, intent);
    }

    /**
     * Lets the main looper run until the condition holds, while answers come in from the backend.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitFor(() -> ShadowToast.showedToast(text));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static SessionManager session() {
        return new SessionManager(RuntimeEnvironment.getApplication());
    }
}
