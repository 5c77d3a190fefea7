/*
 * Runs the app's Volley web service helper against the backend and checks what comes back. `call`
 * launches `LoginActivity` and sends the request with tag "myTag", and its callback writes the
 * outcome into `result`. Each test then waits until `result[0]` is set before it asserts anything.
 */
package com.elrenix;

import com.elrenix.activity.LoginActivity;
import com.elrenix.webservice.WebserviceCallBack;
import com.elrenix.webservice.Webservices_Volley;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WebserviceTest extends AppTest {

    /**
     * Slot 0 gets the tag on success or "failure" from `onFailure`, and slot 1 gets the response
     * body. While slot 0 is still null, no callback has arrived, and that is what `waitFor` polls
     * on.
     */
    private final String[] result = new String[2];

    private void call(String url, Map<String, String> params) {
        LoginActivity activity = launch(LoginActivity.class);
        new Webservices_Volley(activity).callWSWithDialogNew(activity, url, params, "myTag", false,
                new WebserviceCallBack() {
                    @Override
                    public void onSuccess(String tag, String response) {
                        result[0] = tag;
                        result[1] = response;
                    }

                    @Override
                    public void onFailure(String error) {
                        result[0] = "failure";
                    }
                });
    }

    @Test
    public void answerComesBackWithTagAndNullFieldsAreLeftOut() {
        Map<String, String> params = new HashMap<>();
        params.put("name", null);
        params.put("email", "guest@example.com");
        params.put("message", "Hello");
        call("https://api.bridalhub.example/v1/contact_us", params);
        waitFor(() -> result[0] != null);
        assertEquals("myTag", result[0]);
        assertTrue(result[1], result[1].contains("Thank you for contacting us"));
        List<Map<String, String>> kept = backend.contactMessages();
        assertEquals(1, kept.size());
        assertEquals("guest@example.com", kept.get(0).get("email"));
        // The backend stored "" for the name that was put as null.
        assertEquals("", kept.get(0).get("name"));
    }

    @Test
    public void nothingListeningCallsOnFailureAndHidesDialog() throws Exception {
        // Port 0 lets the system pick a free port. Closing the socket at the end of the try frees
        // it again, so nothing should be listening there when the request goes out.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("webservice.base", "http://127.0.0.1:" + socket.getLocalPort());
        }
        call("http://app.example/v1/login", new HashMap<>());
        // The dialog must already be showing right after the call, before the failure comes back.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> result[0] != null);
        assertEquals("failure", result[0]);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
