/*
 * Static form-input checks that return false on null input rather than throwing.
 */
package com.elrenix.utils;

import android.text.TextUtils;
import android.util.Patterns;

public class Util {

    public static boolean isValidEmail(CharSequence email) {
        // TextUtils.isEmpty is true for both null and zero length, so the matcher never receives
        // null.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * At least 6 characters, as Constant.validationPassword tells the user.
     */
    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= 6;
    }
}
