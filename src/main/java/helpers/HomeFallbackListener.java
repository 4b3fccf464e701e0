/*
 * Presses Home by sending Android's KEYCODE_HOME through tv(). The two constructors let both
 * remfrag1 and remfrag2 use the same press, and each one only hands its screen to RemoteAction.
 */
package helpers;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/** Home through the Android TV remote. */
public class HomeFallbackListener extends RemoteAction {

    public HomeFallbackListener(remfrag1 screen) {
        super(screen);
    }

    public HomeFallbackListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_HOME);
    }
}
