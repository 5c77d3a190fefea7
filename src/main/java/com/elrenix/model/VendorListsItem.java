/*
 * Carries one vendor from a Gson-parsed response to the screens that show it. Gson fills the
 * fields from the JSON keys named in the annotations. To hand an item to another screen,
 * writeToParcel flattens it field by field, and CREATOR rebuilds it through the Parcel
 * constructor. The two lists hold nested Parcelables, so each travels with its own element
 * CREATOR. The getters return the fields as they stand, so a string whose key the JSON lacked is
 * null.
 */
package com.elrenix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One vendor with its details, attributes and images. Adapters put it in an Intent as a
 * Parcelable, so the field order in writeToParcel and the Parcel constructor must match.
 */
@SuppressWarnings("unused")
public class VendorListsItem implements Parcelable {

    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    /**
     * Starts empty, so a response without attr_list gives an empty list here rather than null.
     */
    @SerializedName("attr_list")
    @Expose
    private List<AttrListInfo> attrList = new ArrayList<>();
    /**
     * Starts empty for the same reason when images is missing.
     */
    @SerializedName("images")
    @Expose
    private List<VendorImageInfo> images = new ArrayList<>();
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * Latitude and longitude stay text, as the JSON delivers them; nothing parses them here.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("facebook_link")
    @Expose
    private String facebookLink;
    @SerializedName("instagram_link")
    @Expose
    private String instagramLink;
    @SerializedName("youtube_link")
    @Expose
    private String youtubeLink;

    /**
     * Gson builds items through this constructor, so the empty lists above are in place before
     * it fills the fields.
     */
    public VendorListsItem() {
    }

    /**
     * Reads must follow the same order as the writes in writeToParcel. A list written as null
     * comes back as null.
     */
    protected VendorListsItem(Parcel in) {
        profilePic = in.readString();
        displayName = in.readString();
        // Builds each element with AttrListInfo.CREATOR, so AttrListInfo must read its own fields
        // in the order it writes them.
        attrList = in.createTypedArrayList(AttrListInfo.CREATOR);
        // Elements come back through VendorImageInfo.CREATOR, which reads the single image path.
        images = in.createTypedArrayList(VendorImageInfo.CREATOR);
        price = in.readString();
        email = in.readString();
        phone = in.readString();
        about = in.readString();
        address = in.readString();
        city = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        facebookLink = in.readString();
        instagramLink = in.readString();
        youtubeLink = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when it unparcels an item, for
     * example from an Intent extra; newArray serves typed arrays.
     */
    public static final Creator<VendorListsItem> CREATOR = new Creator<VendorListsItem>() {
        @Override
        public VendorListsItem createFromParcel(Parcel in) {
            return new VendorListsItem(in);
        }

        @Override
        public VendorListsItem[] newArray(int size) {
            return new VendorListsItem[size];
        }
    };

    public String getProfilePic() {
        return profilePic;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<AttrListInfo> getAttrList() {
        // Returns the list itself, not a copy, so changes made through it change this item and
        // what writeToParcel later writes.
        return attrList;
    }

    public List<VendorImageInfo> getImages() {
        return images;
    }

    public String getPrice() {
        return price;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAbout() {
        return about;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getFacebookLink() {
        return facebookLink;
    }

    public String getInstagramLink() {
        return instagramLink;
    }

    public String getYoutubeLink() {
        return youtubeLink;
    }

    @Override
    public int describeContents() {
        // 0 means no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is two strings, then the two typed lists, then the remaining strings. A new field
        // must go at the same position here and in the Parcel constructor, or every later read
        // shifts.
        dest.writeString(profilePic);
        dest.writeString(displayName);
        // Writes the size, then each element through its own writeToParcel.
        dest.writeTypedList(attrList);
        dest.writeTypedList(images);
        dest.writeString(price);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(about);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(facebookLink);
        dest.writeString(instagramLink);
        dest.writeString(youtubeLink);
    }
}
