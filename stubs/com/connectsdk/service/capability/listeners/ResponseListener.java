// Stand-in for Connect SDK's ResponseListener: told a command's result, or its error.
package com.connectsdk.service.capability.listeners;

public interface ResponseListener<T> extends ErrorListener {
    void onSuccess(T object);
}
