/*
 * A vendor type with its id, its name and the vendors listed under it, as Gson maps one favourites
 * entry.
 */
package com.elrenix.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class FavouriteItemInfo{

	@SerializedName("vendor_type_id")
	private String vendorTypeId;

	/**
	 * Starts as an empty list, so an entry whose JSON lacks the vendors key yields an empty list
	 * rather than null.
	 */
	@SerializedName("vendors")
	private List<VendorsItem> vendors = new ArrayList<>();

	@SerializedName("vendor_type")
	private String vendorType;

	public void setVendorTypeId(String vendorTypeId){
		this.vendorTypeId = vendorTypeId;
	}

	public String getVendorTypeId(){
		return vendorTypeId;
	}

	public void setVendors(List<VendorsItem> vendors){
		this.vendors = vendors;
	}

	public List<VendorsItem> getVendors(){
		return vendors;
	}

	public void setVendorType(String vendorType){
		this.vendorType = vendorType;
	}

	public String getVendorType(){
		return vendorType;
	}

	@Override
 	public String toString(){
		// Debug text; the vendors part relies on each VendorsItem's own toString.
		return 
			"FavouriteItemInfo{" + 
			"vendor_type_id = '" + vendorTypeId + '\'' + 
			",vendors = '" + vendors + '\'' + 
			",vendor_type = '" + vendorType + '\'' + 
			"}";
		}
}
