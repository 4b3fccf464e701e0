/*
 * Sends the DPAD_RIGHT key event through the screen's AndroidRemoteTv after vibrating. Nothing
 * comes back to the screen.
 */
package remote;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** The right button through the Android TV remote: DPAD_RIGHT. */
public class RightFallbackListener extends RemoteAction {

    public RightFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_DPAD_RIGHT);
    }
}
