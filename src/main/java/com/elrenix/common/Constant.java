/*
 * Holds app-wide static state that screens read and overwrite: the current search text, the chosen
 * vendor type, the spinner filter selections, the selected vendor item and flags for search and
 * favourite changes. It also holds the user-facing message strings and the intent extra keys. None
 * of the fields is final, so any class can reassign any of them. ToastShow reads the
 * package-private exception_toast flag to choose between a toast and a log call.
 */
package com.elrenix.common;

import com.elrenix.model.VendorListsItem;

public class Constant {

	public static String search_string="";

	public static String vendor_type_id="";
	public static String vendor_type_name="";
	public static String spinner_vendor_type_id="";
	public static String spinner_city_name="";
	public static String spinner_price_range_id="";
	/**
	 * Both flags start false because they are static booleans that no code here sets.
	 */
	public static boolean isSearchEnable;
	public static boolean isFavouriteChanged;
	/**
	 * Starts null until some caller assigns a vendor, so readers must check it before use.
	 */
	public static VendorListsItem vendorListsItemSelected;

	public static String Connected = "Connected";
	public static String Disconnected = "Disconnected";
	public static String startScan = "Scanning started";
	public static String ConnectionLost = "Connection Lost";
	public static String LogAddSuccess = "Log is added successfully";
	public static String LogAddFailure = "Log entry discarded.";
	public static String successfulConnection = "Connection established successfully";
	public static String unsuccessfulConnection = "Sorry, Not able to establish connection. Please try again.";
	public static String validationSPURVINcan = "No device found, Try again";
	public static String permissionMsg = "Please allow permission to access application";
	public static String validationEmailId = "Please enter valid email id";
	public static String validationPassword = "Please enter password with minimum 6 character";
	public static String validationFilter = "Filter should be greater than 0";
	public static String validationAadhhar = "Please confirm you aadhar detail. You can add/edit it only for one time only.";
	public static String validation = "";
	public static String noData = "--";
	public static String alreadyConnection = "Already connected to another device";
	public static String logout = "Your account might be de";
	/**
	 * Starts as an empty string and keeps that value until a caller assigns a token.
	 */
	public static String device_token = "";

	// true: exceptions are shown as toasts, false: they are only logged
	static boolean exception_toast = true;

	//keys for intent
	public interface intentKey{
		/**
		 * The values match their field names, so senders and receivers of an intent agree on each
		 * extra key.
		 */
		String isResetPassword = "isResetPassword";
		String vendorDataDetail = "vendorDataDetail";
		String vendorDataDetailFrom = "vendorDataDetailFrom";
	}
}
