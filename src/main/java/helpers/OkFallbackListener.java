/*
 * Hands KEYCODE_DPAD_CENTER to tv()'s sendKey as one press after RemoteAction's vibrate. Its two
 * constructors let remfrag1 or remfrag2 build it.
 */
package helpers;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/** The OK button through the Android TV remote: DPAD_CENTER. */
public class OkFallbackListener extends RemoteAction {

    public OkFallbackListener(remfrag1 screen) {
        super(screen);
    }

    public OkFallbackListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_DPAD_CENTER);
    }
}
