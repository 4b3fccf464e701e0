/*
 * Sends KEYCODE_VOLUME_DOWN as a single short press through the screen's AndroidRemoteTv; each
 * call queues one press on its sender thread, so repeated calls arrive in order.
 */
package helpers;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/** Volume down through the Android TV remote. */
public class VolumeDownFallbackListener extends RemoteAction {

    public VolumeDownFallbackListener(remfrag1 screen) {
        super(screen);
    }

    public VolumeDownFallbackListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_VOLUME_DOWN);
    }
}
