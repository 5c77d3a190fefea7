package com.elrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the contact address service: the office addresses shown on the contact screen.
 */
@SuppressWarnings("unused")
public class ContactAddressMainInfo {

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
    /**
     * Null, not empty, when the key is missing from the response.
     */
    @SerializedName("data")
    @Expose
    private List<ContactAddressInfo> data;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContactAddressInfo> getData() {
        return data;
    }

}
