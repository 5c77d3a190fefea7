package com.elrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One vendor type option. The id and the icon URL are kept as raw text.
 */
@SuppressWarnings("unused")
public class SearchVendorTypeList {

    @SerializedName("vendor_type_id")
    @Expose
    private String vendorTypeId;
    @SerializedName("vendor_type")
    @Expose
    private String vendorType;
    @SerializedName("vendor_type_icon")
    @Expose
    private String vendorTypeIcon;

    public String getVendorTypeId() {
        return vendorTypeId;
    }

    public String getVendorType() {
        return vendorType;
    }

    /**
     * Used to build the "Select Vendor Type" prompt entry, which has no id or icon.
     */
    public void setVendorType(String vendorType) {
        this.vendorType = vendorType;
    }

    public String getVendorTypeIcon() {
        return vendorTypeIcon;
    }

}
