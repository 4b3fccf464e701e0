/*
 * Hands KEYCODE_GUIDE to tv()'s sendKey after vibrating; its only constructor takes remfrag1.
 */
package helpers;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** The free TV button through the Android TV remote: the programme guide. */
public class FreeTvFallbackListener extends RemoteAction {

    public FreeTvFallbackListener(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_GUIDE);
    }
}
