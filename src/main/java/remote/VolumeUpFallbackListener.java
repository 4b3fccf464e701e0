/*
 * Sends one volume-up key press over the remote connection that tv() returns, each time send runs.
 */
package remote;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Volume up through the Android TV remote. */
public class VolumeUpFallbackListener extends RemoteAction {

    public VolumeUpFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_VOLUME_UP);
    }
}
