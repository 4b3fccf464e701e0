/*
 * Passes KEYCODE_DPAD_CENTER to tv()'s sendLongPress rather than sendKey. So this path, unlike the
 * KeyControl one, sends a held press; both remote screens can build it.
 */
package helpers;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/** OK's long press through the Android TV remote: DPAD_CENTER held. */
public class OkLongFallbackListener extends RemoteAction {

    public OkLongFallbackListener(remfrag1 screen) {
        super(screen);
    }

    public OkLongFallbackListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendLongPress(KeyEvent.KEYCODE_DPAD_CENTER);
    }
}
