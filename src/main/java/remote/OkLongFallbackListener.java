/*
 * Sends DPAD_CENTER as a long press through sendLongPress. Because RemoteAction's onLongClick
 * returns true, the release is not also taken as a click.
 */
package remote;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** OK's long press through the Android TV remote: DPAD_CENTER held. */
public class OkLongFallbackListener extends RemoteAction {

    public OkLongFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendLongPress(KeyEvent.KEYCODE_DPAD_CENTER);
    }
}
