/*
 * Sends the VOLUME_MUTE key event through the screen's AndroidRemoteTv after RemoteAction's
 * vibration.
 */
package remote;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Mute through the Android TV remote. */
public class MuteFallbackListener extends RemoteAction {

    public MuteFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_VOLUME_MUTE);
    }
}
