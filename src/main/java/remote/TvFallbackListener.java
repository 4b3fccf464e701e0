/*
 * Sends the TV key event through the screen's AndroidRemoteTv after RemoteAction's vibration.
 */
package remote;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** The TV button through the Android TV remote. */
public class TvFallbackListener extends RemoteAction {

    public TvFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_TV);
    }
}
