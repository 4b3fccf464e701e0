/*
 * Sends the DPAD_LEFT key event through the screen's AndroidRemoteTv after vibrating. Nothing
 * comes back to the screen.
 */
package remote;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** The left button through the Android TV remote: DPAD_LEFT. */
public class LeftFallbackListener extends RemoteAction {

    public LeftFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_DPAD_LEFT);
    }
}
