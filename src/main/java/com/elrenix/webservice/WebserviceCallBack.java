/*
 * Receives a Webservices_Volley call's outcome: tag with raw body, or error text.
 */
package com.elrenix.webservice;

public interface WebserviceCallBack {

    void onSuccess(String tag, String response);

    void onFailure(String error);
}
