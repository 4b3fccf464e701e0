/*
 * Sends the DPAD_UP key event through the screen's AndroidRemoteTv after vibrating. Nothing
 * returns to the screen.
 */
package remote;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** The up button through the Android TV remote: DPAD_UP. */
public class UpFallbackListener extends RemoteAction {

    public UpFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_DPAD_UP);
    }
}
