// Stand-in for the Facebook SDK's GraphRequest, which asks the Graph API (which can't be
// reached here) for the signed-in user's profile; the stand-in answers, on the main thread,
// with the profile the system properties facebook.name and facebook.email name.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {

    private static final String ID = "100000000000001";

    private final GraphJSONObjectCallback callback;

    private GraphRequest(GraphJSONObjectCallback callback) {
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(callback);
    }

    // The profile always holds every field, so the requested ones are not looked at.
    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
        final JSONObject object = profile();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCompleted(object, new GraphResponse(object));
            }
        });
    }

    private static JSONObject profile() {
        String name = System.getProperty("facebook.name", "Facebook User").trim();
        int space = name.indexOf(' ');
        try {
            JSONObject object = new JSONObject()
                    .put("id", ID)
                    .put("name", name)
                    .put("first_name", space < 0 ? name : name.substring(0, space))
                    .put("last_name", space < 0 ? "" : name.substring(space + 1).trim())
                    .put("gender", "unspecified")
                    .put("picture", new JSONObject().put("data", new JSONObject()
                            .put("url", "https://graph.facebook.com/" + ID + "/picture")));
            // put drops the key for a null value: an unset email is left out entirely.
            return object.put("email", System.getProperty("facebook.email"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface GraphJSONObjectCallback {

        void onCompleted(JSONObject object, GraphResponse response);
    }
}
