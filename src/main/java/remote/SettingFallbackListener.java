/*
 * Sends the SETTINGS key event through the screen's AndroidRemoteTv after RemoteAction's
 * vibration.
 */
package remote;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Settings through the Android TV remote. */
public class SettingFallbackListener extends RemoteAction {

    public SettingFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_SETTINGS);
    }
}
