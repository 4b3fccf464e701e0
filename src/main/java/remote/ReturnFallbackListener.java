/*
 * Sends the BACK key event through the screen's AndroidRemoteTv after RemoteAction's vibration.
 */
package remote;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Return through the Android TV remote: BACK. */
public class ReturnFallbackListener extends RemoteAction {

    public ReturnFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_BACK);
    }
}
