/*
 * Sends KEYCODE_DPAD_UP as one short press through the screen's AndroidRemoteTv; one class serves
 * both screen types through its two constructors.
 */
package helpers;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/** The up button through the Android TV remote: DPAD_UP. */
public class UpFallbackListener extends RemoteAction {

    public UpFallbackListener(remfrag1 screen) {
        super(screen);
    }

    public UpFallbackListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_DPAD_UP);
    }
}
