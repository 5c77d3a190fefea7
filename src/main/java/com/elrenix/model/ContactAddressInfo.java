/*
 * Gson model for one element of ContactAddressMainInfo's data list; it has no setters, so only
 * deserialization fills it, and a missing key leaves its getter returning null.
 */
package com.elrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One office address: a title and its address text.
 */
@SuppressWarnings("unused")
public class ContactAddressInfo {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("address")
    @Expose
    private String address;

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

}
