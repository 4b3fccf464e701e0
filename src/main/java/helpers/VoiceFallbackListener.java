/*
 * Sends KEYCODE_SEARCH as one short press through the AndroidRemoteTv of either screen class; with
 * no open remote channel, nothing is sent.
 */
package helpers;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/** Voice through the Android TV remote: SEARCH. */
public class VoiceFallbackListener extends RemoteAction {

    public VoiceFallbackListener(remfrag1 screen) {
        super(screen);
    }

    public VoiceFallbackListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_SEARCH);
    }
}
