/*
 * Hands KEYCODE_BUTTON_1 to tv()'s sendKey once RemoteAction has vibrated; its only constructor
 * takes a remfrag1 screen.
 */
package helpers;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** Button 1 through the Android TV remote: BUTTON_1. */
public class ButtonB1FallbackListener extends RemoteAction {

    public ButtonB1FallbackListener(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_BUTTON_1);
    }
}
