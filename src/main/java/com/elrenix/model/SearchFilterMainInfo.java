/*
 * Gson model of the search filter response that VendorFragment reads: a status code, a message and
 * three lists of price ranges, vendor types and locations. The getters and setters use shorter
 * names than the fields. For example, getPriceRangeList reads the list filled from the
 * price_range_list key.
 */
package com.elrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class SearchFilterMainInfo {
    /**
     * The lists start as null, not empty, so a response missing any of these keys hands null to
     * callers. VendorFragment passes the vendor type list straight to its adapter.
     */
    @SerializedName("price_range_list")
    @Expose
    private List<SearchPriceRangeList> searchPriceRangeList = null;
    @SerializedName("vendor_type_lists")
    @Expose
    private List<SearchVendorTypeList> searchVendorTypeLists = null;
    @SerializedName("location_lists")
    @Expose
    private List<SearchLocationList> searchLocationLists = null;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Boxed; VendorFragment compares it with 1, which throws when the key is absent.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    public List<SearchPriceRangeList> getPriceRangeList() {
        return searchPriceRangeList;
    }

    public void setPriceRangeList(List<SearchPriceRangeList> searchPriceRangeList) {
        this.searchPriceRangeList = searchPriceRangeList;
    }

    public List<SearchVendorTypeList> getVendorTypeLists() {
        return searchVendorTypeLists;
    }

    public void setVendorTypeLists(List<SearchVendorTypeList> searchVendorTypeLists) {
        this.searchVendorTypeLists = searchVendorTypeLists;
    }

    public List<SearchLocationList> getLocationLists() {
        return searchLocationLists;
    }

    public void setLocationLists(List<SearchLocationList> searchLocationLists) {
        this.searchLocationLists = searchLocationLists;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
