package com.elrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One location option, known only by its city name.
 */
@SuppressWarnings("unused")
public class SearchLocationList {

    @SerializedName("city_name")
    @Expose
    private String cityName;

    public String getCityName() {
        return cityName;
    }

    /**
     * Used to build the "Select Location" prompt entry.
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

}
