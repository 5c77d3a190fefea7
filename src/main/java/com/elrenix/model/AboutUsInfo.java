/*
 * Gson model for the about-us response, holding a status code, a message and three text sections
 * keyed dna, mission and how_to. Each @SerializedName maps a JSON key onto its field. @Expose only
 * takes effect when the Gson instance is built to require it.
 */
package com.elrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class AboutUsInfo {

    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Boxed, so a response without status_code leaves it null; comparing it with an int would then
     * throw NullPointerException.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("about_us_dna")
    @Expose
    private String about_us_dna;
    @SerializedName("about_us_mission")
    @Expose
    private String about_us_mission;
    @SerializedName("about_us_how_to")
    @Expose
    private String about_us_how_to;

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

    public String getAbout_us_dna() {
        return about_us_dna;
    }

    public void setAbout_us_dna(String about_us_dna) {
        this.about_us_dna = about_us_dna;
    }

    public String getAbout_us_mission() {
        return about_us_mission;
    }

    public void setAbout_us_mission(String about_us_mission) {
        this.about_us_mission = about_us_mission;
    }

    public String getAbout_us_how_to() {
        return about_us_how_to;
    }

    public void setAbout_us_how_to(String about_us_how_to) {
        this.about_us_how_to = about_us_how_to;
    }
}
