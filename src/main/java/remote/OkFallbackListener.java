/*
 * Sends the DPAD_CENTER key event through the screen's AndroidRemoteTv after vibrating. Nothing
 * comes back to the screen.
 */
package remote;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** The OK button through the Android TV remote: DPAD_CENTER. */
public class OkFallbackListener extends RemoteAction {

    public OkFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_DPAD_CENTER);
    }
}
