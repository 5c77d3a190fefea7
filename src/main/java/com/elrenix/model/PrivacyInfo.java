package com.elrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shared by the privacy policy and terms of use screens; each reads only its own text. Both
 * texts are HTML.
 */
@SuppressWarnings("unused")
public class PrivacyInfo {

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
    @SerializedName("privacy")
    @Expose
    private String privacy;
    @SerializedName("terms")
    @Expose
    private String terms;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getTerms() {
        return terms;
    }

}
