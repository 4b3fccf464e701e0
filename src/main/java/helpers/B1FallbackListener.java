/*
 * Passes KEYCODE_BUTTON_1 to tv()'s sendKey after RemoteAction has vibrated; only a remfrag2
 * screen can build it.
 */
package helpers;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** Button 1 through the Android TV remote: BUTTON_1. */
public class B1FallbackListener extends RemoteAction {

    public B1FallbackListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_BUTTON_1);
    }
}
