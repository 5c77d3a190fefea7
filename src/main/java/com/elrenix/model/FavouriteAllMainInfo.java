package com.elrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the favourite-all service: every favourite vendor of one vendor type.
 */
@SuppressWarnings("unused")
public class FavouriteAllMainInfo {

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
    @SerializedName("favorites")
    @Expose
    private List<VendorListsItem> favorites;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public List<VendorListsItem> getFavorites() {
        return favorites;
    }

}
