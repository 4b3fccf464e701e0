/*
 * Sends the DPAD_DOWN key event through the screen's AndroidRemoteTv after vibrating. Nothing
 * comes back to the screen.
 */
package remote;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** The down button through the Android TV remote: DPAD_DOWN. */
public class DownFallbackListener extends RemoteAction {

    public DownFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_DPAD_DOWN);
    }
}
