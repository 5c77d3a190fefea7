/*
 * Robolectric base class for screen tests. Before each test it starts a local BackendServer and
 * points the app at it through the webservice.base system property. After each test it drives
 * every activity still alive to destroyed and stops the server. Subclasses open screens with
 * launch, move between screens with follow, and use waitFor and its helpers (row, waitForToast) to
 * run the main looper until a backend answer has reached the views. The controllers list links
 * launch to teardown.
 */
package com.elrenix;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrenix.common.SessionManager;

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

    /**
     * A new server for each test; subclasses use it to change or inspect server-side data, such as
     * clearing favourites or reading received contact messages.
     */
    protected BackendServer backend;
    /**
     * Holds every controller that launch creates, so stopBackend can finish the lifecycle of
     * activities a test left running.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system choose a free port, so tests need no fixed one; base() gives the
        // URL to publish.
        backend = BackendServer.start(0);
        // Set before any activity is launched, because the app's backend calls take their base URL
        // from this property.
        System.setProperty("webservice.base", backend.base());
    }

    @After
    public void stopBackend() {
        // Activities that a test or the app already destroyed are skipped; the rest go through
        // pause, stop and destroy in lifecycle order.
        for (ActivityController<?> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // The property is process-wide, so clearing it keeps this test's server address out of the
        // next test.
        System.clearProperty("webservice.base");
        backend.stop();
    }

    /**
     * setup runs create, start, post-create, resume and visible, so the returned activity is on
     * screen and has begun its first backend calls. The controller is recorded for teardown.
     */
    protected <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent);
        controllers.add(controller);
        return controller.setup().get();
    }

    protected <T extends Activity> T launch(Class<T> activityClass) {
        // Builds an explicit intent for the class, for screens a test opens directly rather than
        // through follow.
        return launch(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
    }

    /**
     * Starts the activity that the given one asked for, as the system would.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one recorded
        // start. A second follow from the same activity gets the next one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no activity started from " + from, intent);
        // Compares class names because the intent carries only the component name, not the Class.
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Launching with the recorded intent keeps its extras, so the target screen reads what the
        // source put there.
        return launch(expected, intent);
    }

    /**
     * Lets the main looper run until the condition holds, while answers come in from the backend.
     */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten-second limit. Backend answers come on other threads, so the loop polls until the
        // condition holds and fails with an AssertionError once time runs out.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs callbacks already queued on the main looper, such as view updates posted when
            // an answer arrives. The 10 ms sleep gives background work time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than continuing before the condition is met.
                throw new AssertionError(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        // showedToast matches any toast shown so far in the test, not only the latest, so a later
        // toast cannot hide a match.
        waitFor(() -> ShadowToast.showedToast(text));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Signs in the seeded user with the token the backend starts with.
     */
    protected static void signInSeededUser() {
        // The string has the shape of a login answer. staleTokenListsNothing uses the same shape
        // with a different token to sign in with one the backend does not hold.
        session().createLoginSession("{\"status_code\":1,\"user_id\":\"1\",\"user_token\":\"seed-token\"}");
    }

    /**
     * The row at pos of the list with this id under root, once the list shows it.
     */
    protected static View row(View root, int list, int pos) {
        // A one-element array lets the lambda hand back the holder it found, because lambdas can
        // only capture effectively final locals.
        RecyclerView.ViewHolder[] found = new RecyclerView.ViewHolder[1];
        waitFor(() -> {
            RecyclerView rv = root.findViewById(list);
            // The list is looked up on every poll because it may appear only after a fragment or
            // answer arrives. The holder stays null until that position has been laid out.
            return rv != null && (found[0] = rv.findViewHolderForAdapterPosition(pos)) != null;
        });
        return found[0].itemView;
    }

    protected static int count(Activity a, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(list)).getAdapter();
        // Returns -1 when no adapter is set yet, so "not set" stays distinct from an empty
        // adapter's 0.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String title(Activity a) {
        // Reads the support action bar's title, so it works only for AppCompatActivity screens
        // that have one.
        return ((AppCompatActivity) a).getSupportActionBar().getTitle().toString();
    }

    protected static SessionManager session() {
        // Creates a new manager over the application context on each call. Tests use it to sign in
        // before launch and to check login state afterwards.
        return new SessionManager(RuntimeEnvironment.getApplication());
    }
}
