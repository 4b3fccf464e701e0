// Stand-in for Connect SDK's VolumeControl capability: a TV's volume and mute.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface VolumeControl {
    interface MuteListener extends ResponseListener<Boolean> {
    }

    void volumeUp(ResponseListener<Object> listener);

    void volumeDown(ResponseListener<Object> listener);

    void getMute(MuteListener listener);

    void setMute(boolean isMute, ResponseListener<Object> listener);
}
