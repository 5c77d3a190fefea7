package com.elrenix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One vendor image, passed to the image fragments and the full-screen activity through a Bundle.
 */
@SuppressWarnings("unused")
public class VendorImageInfo implements Parcelable {

    @SerializedName("image_path")
    @Expose
    private String imagePath;

    /**
     * Reads must follow the same order as the writes in writeToParcel.
     */
    protected VendorImageInfo(Parcel in) {
        imagePath = in.readString();
    }

    public static final Creator<VendorImageInfo> CREATOR = new Creator<VendorImageInfo>() {
        @Override
        public VendorImageInfo createFromParcel(Parcel in) {
            return new VendorImageInfo(in);
        }

        @Override
        public VendorImageInfo[] newArray(int size) {
            return new VendorImageInfo[size];
        }
    };

    public String getImagePath() {
        return imagePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
    }
}
