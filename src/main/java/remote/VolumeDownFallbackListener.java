/*
 * Sends one volume-down key press over the remote connection that tv() returns, each time send
 * runs.
 */
package remote;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Volume down through the Android TV remote. */
public class VolumeDownFallbackListener extends RemoteAction {

    public VolumeDownFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_VOLUME_DOWN);
    }
}
