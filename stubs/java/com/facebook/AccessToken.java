// Stand-in for the Facebook SDK's AccessToken, the sign-in service's (which can't be had
// here) proof of a login; the stand-in's profile needs no token, so it carries nothing.
package com.facebook;

public final class AccessToken {
}
