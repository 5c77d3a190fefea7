package com.elrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the contact-us form submission: a status and a message to show.
 */
@SuppressWarnings("unused")
public class ContactUsInfo {

    /**
     * Integer, so it is null if absent. Callers that compare it with == 1 unbox it and throw on
     * null.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("msg")
    @Expose
    private String msg;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

}
