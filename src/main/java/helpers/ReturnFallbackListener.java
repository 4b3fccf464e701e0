/*
 * Sends KEYCODE_BACK as one short press through the screen's AndroidRemoteTv; the two constructors
 * let one listener serve remfrag1 and remfrag2.
 */
package helpers;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/** Return through the Android TV remote: BACK. */
public class ReturnFallbackListener extends RemoteAction {

    public ReturnFallbackListener(remfrag1 screen) {
        super(screen);
    }

    public ReturnFallbackListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_BACK);
    }
}
