// Stand-in for Connect SDK's KeyControl capability: remote keys sent to a TV.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface KeyControl {
    /**
     * Only NUM_1 here; Connect SDK's KeyCode has many more.
     */
    enum KeyCode { NUM_1 }

    void up(ResponseListener<Object> listener);

    void down(ResponseListener<Object> listener);

    void left(ResponseListener<Object> listener);

    void right(ResponseListener<Object> listener);

    void ok(ResponseListener<Object> listener);

    void back(ResponseListener<Object> listener);

    void home(ResponseListener<Object> listener);

    void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener);
}
