// Stand-in for the Facebook SDK's FacebookException, the error the sign-in service
// (which can't be had here) reports; the stand-in never raises it.
package com.facebook;

public class FacebookException extends RuntimeException {
}
