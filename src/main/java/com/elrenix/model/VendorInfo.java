/*
 * Holds a vendor list response: a message, a status code and a list of VendorListsItem, filled by
 * Gson and passable between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same order (msg, list, status code), or values land in the wrong
 * fields.
 */
package com.elrenix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class VendorInfo implements Parcelable {

	@SerializedName("msg")
	private String msg;

	/**
	 * The public no-argument constructor lets Gson run this initializer, so a missing vendor_lists
	 * key leaves an empty list.
	 */
	@SerializedName("vendor_lists")
	private List<VendorListsItem> vendorLists = new ArrayList<>();

	/**
	 * Primitive, so a missing status_code reads as 0.
	 */
	@SerializedName("status_code")
	private int statusCode;

	public VendorInfo() {
	}

	protected VendorInfo(Parcel in) {
		msg = in.readString();
		vendorLists = new ArrayList<>();
		// Fills a new list, using the class loader of VendorListsItem to rebuild each element.
		in.readList(vendorLists, VendorListsItem.class.getClassLoader());
		statusCode = in.readInt();
	}

	public static final Creator<VendorInfo> CREATOR = new Creator<VendorInfo>() {
		@Override
		public VendorInfo createFromParcel(Parcel in) {
			return new VendorInfo(in);
		}

		@Override
		public VendorInfo[] newArray(int size) {
			return new VendorInfo[size];
		}
	};

	public void setMsg(String msg){
		this.msg = msg;
	}

	public String getMsg(){
		return msg;
	}

	public void setVendorLists(List<VendorListsItem> vendorLists){
		this.vendorLists = vendorLists;
	}

	public List<VendorListsItem> getVendorLists(){
		return vendorLists;
	}

	public void setStatusCode(int statusCode){
		this.statusCode = statusCode;
	}

	public int getStatusCode(){
		return statusCode;
	}

	@Override
 	public String toString(){
		return 
			"VendorInfo{" + 
			"msg = '" + msg + '\'' + 
			",vendor_lists = '" + vendorLists + '\'' + 
			",status_code = '" + statusCode + '\'' + 
			"}";
		}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(msg);
		dest.writeList(vendorLists);
		dest.writeInt(statusCode);
	}
}
