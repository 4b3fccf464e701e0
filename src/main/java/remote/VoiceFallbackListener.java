/*
 * Sends the SEARCH key event through the screen's AndroidRemoteTv after RemoteAction's vibration.
 */
package remote;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Voice through the Android TV remote: SEARCH. */
public class VoiceFallbackListener extends RemoteAction {

    public VoiceFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_SEARCH);
    }
}
