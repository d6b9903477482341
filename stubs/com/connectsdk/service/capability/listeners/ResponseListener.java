// Stand-in for Connect SDK's ResponseListener (the SDK is not served): a command's result or error.
package com.connectsdk.service.capability.listeners;

public interface ResponseListener<T> extends ErrorListener {
    void onSuccess(T object);
}
