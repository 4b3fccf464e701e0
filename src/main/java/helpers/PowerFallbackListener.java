/*
 * Hands KEYCODE_POWER to tv()'s sendKey after RemoteAction's vibrate, as one press. Both remfrag1
 * and remfrag2 can construct it.
 */
package helpers;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/** Power through the Android TV remote. */
public class PowerFallbackListener extends RemoteAction {

    public PowerFallbackListener(remfrag1 screen) {
        super(screen);
    }

    public PowerFallbackListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_POWER);
    }
}
