// Stand-in for the Facebook SDK's FacebookCallback, through which the sign-in service
// (which can't be had here) reports how a login ended.
package com.facebook;

public interface FacebookCallback<T> {

    void onSuccess(T result);

    void onCancel();

    void onError(FacebookException error);
}
