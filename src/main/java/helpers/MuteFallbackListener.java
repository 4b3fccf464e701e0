/*
 * Hands KEYCODE_VOLUME_MUTE to tv()'s sendKey after RemoteAction's vibrate, sending one key press
 * with no state check. Both remote screen types can construct it.
 */
package helpers;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/** Mute through the Android TV remote. */
public class MuteFallbackListener extends RemoteAction {

    public MuteFallbackListener(remfrag1 screen) {
        super(screen);
    }

    public MuteFallbackListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_VOLUME_MUTE);
    }
}
