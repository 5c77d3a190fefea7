// Stand-in for the Facebook SDK's GraphResponse, the Graph API's (which can't be reached
// here) answer to a request; the app only logs it.
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {

    private final JSONObject object;

    GraphResponse(JSONObject object) {
        this.object = object;
    }

    @Override
    public String toString() {
        return "GraphResponse{" + object + "}";
    }
}
