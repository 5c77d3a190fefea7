/*
 * One price range option from the search filter response, mapped by Gson from the keys
 * price_range_id, price_range, is_active and created_date. Every field is a plain string.
 */
package com.elrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class SearchPriceRangeList {

    @SerializedName("price_range_id")
    @Expose
    private String priceRangeId;
    @SerializedName("price_range")
    @Expose
    private String priceRange;
    /**
     * Kept as raw text, as the service sends it. Any check for active ranges, or any date parsing,
     * has to be done by the caller.
     */
    @SerializedName("is_active")
    @Expose
    private String isActive;
    @SerializedName("created_date")
    @Expose
    private String createdDate;

    public String getPriceRangeId() {
        return priceRangeId;
    }

    public void setPriceRangeId(String priceRangeId) {
        this.priceRangeId = priceRangeId;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

}
