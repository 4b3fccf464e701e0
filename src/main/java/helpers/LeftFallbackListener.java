/*
 * Hands KEYCODE_DPAD_LEFT to tv()'s sendKey after RemoteAction's vibrate. Its two constructors let
 * remfrag1 or remfrag2 build it, and both only pass the screen on to RemoteAction.
 */
package helpers;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/** The left button through the Android TV remote: DPAD_LEFT. */
public class LeftFallbackListener extends RemoteAction {

    public LeftFallbackListener(remfrag1 screen) {
        super(screen);
    }

    public LeftFallbackListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_DPAD_LEFT);
    }
}
