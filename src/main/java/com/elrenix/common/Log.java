/*
 * Offers d, e and w methods that take a tag and a message and do nothing with either.
 */
package com.elrenix.common;

public class Log {

	public static void d(String Tag, String msg) {
	}

	public static void e(String Tag, String msg) {
	}

	public static void w(String Tag, String msg) {
	}


}
