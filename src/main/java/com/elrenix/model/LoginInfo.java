package com.elrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login or sign-up response. SessionManager stores it as JSON and parses it back with Gson, and
 * hands out a blank instance, with every field null, when no login is stored.
 */
@SuppressWarnings("unused")
public class LoginInfo {

    /**
     * Integer, so it is null if absent. Callers unbox it and throw on null.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_token")
    @Expose
    private String userToken;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserToken() {
        return userToken;
    }

}
