package com.elrenix.webservice;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.elrenix.common.CustomProgressBar;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts a call's parameters as form fields and hands the answer back on the main thread. When the
 * system property webservice.base is set, every call goes to that base with the URL's own path.
 */
public class Webservices_Volley {

    private static RequestQueue requestQueue;

    public Webservices_Volley(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack());
        }
    }

    /**
     * Shows a progress dialog, which the user may cancel when cancelable is true, until the call
     * ends. Parameters whose value is null are left out.
     */
    public void callWSWithDialogNew(Context context, String url, Map<String, String> params,
                                    final String tag, boolean cancelable,
                                    final WebserviceCallBack callBack) {
        final Map<String, String> fields = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                fields.put(entry.getKey(), entry.getValue());
            }
        }
        String base = System.getProperty("webservice.base");
        if (base != null) {
            url = base + Uri.parse(url).getPath();
        }
        final CustomProgressBar progressBar = new CustomProgressBar((Activity) context);
        progressBar.setCancelable(cancelable);
        progressBar.show();

        requestQueue.add(new StringRequest(StringRequest.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressBar.dismiss();
                        callBack.onSuccess(tag, response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.dismiss();
                        callBack.onFailure(String.valueOf(error));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                return fields;
            }
        });
    }
}
