package com.elrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One vendor inside a favourites group: only what the favourites row shows.
 */
@SuppressWarnings("unused")
public class VendorsItem {

    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    @SerializedName("display_name")
    @Expose
    private String displayName;

    public String getProfilePic() {
        return profilePic;
    }

    public String getDisplayName() {
        return displayName;
    }

}
