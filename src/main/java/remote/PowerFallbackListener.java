/*
 * Sends the POWER key event through the screen's AndroidRemoteTv after RemoteAction's vibration.
 */
package remote;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Power through the Android TV remote. */
public class PowerFallbackListener extends RemoteAction {

    public PowerFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_POWER);
    }
}
