/*
 * Sends KEYCODE_VOLUME_UP as a single short press through the AndroidRemoteTv of whichever screen
 * built it; before the remote channel connects, the press is dropped.
 */
package helpers;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/** Volume up through the Android TV remote. */
public class VolumeUpFallbackListener extends RemoteAction {

    public VolumeUpFallbackListener(remfrag1 screen) {
        super(screen);
    }

    public VolumeUpFallbackListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_VOLUME_UP);
    }
}
