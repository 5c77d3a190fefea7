/*
 * An attribute entry with key, value and id, read from JSON by Gson and passed between Android
 * components as a Parcelable. The selected flag is local state only. It is not written to the
 * Parcel, so a copy rebuilt through CREATOR always starts unselected.
 */
package com.elrenix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class AttrListInfo implements Parcelable {

    @SerializedName("attribute_key")
    @Expose
    private String attributeKey;
    @SerializedName("attribute_value")
    @Expose
    private String attributeValue;

    @SerializedName("attribute_id")
    @Expose
    private String attributeId;

    /**
     * Starts false; neither the Parcel constructor nor writeToParcel touches it.
     */
    private boolean isSelected = false;

    /**
     * Reads the strings in the same order writeToParcel writes them; changing one side alone
     * shifts values into the wrong fields.
     */
    protected AttrListInfo(Parcel in) {
        attributeKey = in.readString();
        attributeValue = in.readString();
        attributeId = in.readString();
    }

    public static final Creator<AttrListInfo> CREATOR = new Creator<AttrListInfo>() {
        @Override
        public AttrListInfo createFromParcel(Parcel in) {
            return new AttrListInfo(in);
        }

        @Override
        public AttrListInfo[] newArray(int size) {
            return new AttrListInfo[size];
        }
    };

    public String getAttributeKey() {
        return attributeKey;
    }

    public void setAttributeKey(String attributeKey) {
        this.attributeKey = attributeKey;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public Boolean isSelected() {
        return isSelected;
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException when it is unboxed into
     * the primitive field.
     */
    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attributeKey);
        dest.writeString(attributeValue);
        dest.writeString(attributeId);
    }
}
