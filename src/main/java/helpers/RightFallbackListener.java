/*
 * Sends KEYCODE_DPAD_RIGHT as a single short press on the AndroidRemoteTv of whichever screen
 * built it; with no open remote channel the key is dropped.
 */
package helpers;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/** The right button through the Android TV remote: DPAD_RIGHT. */
public class RightFallbackListener extends RemoteAction {

    public RightFallbackListener(remfrag1 screen) {
        super(screen);
    }

    public RightFallbackListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_DPAD_RIGHT);
    }
}
