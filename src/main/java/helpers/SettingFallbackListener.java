/*
 * Sends KEYCODE_SETTINGS as one short press over the remfrag2 screen's AndroidRemoteTv; nothing is
 * sent before its remote channel opens.
 */
package helpers;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** Settings through the Android TV remote. */
public class SettingFallbackListener extends RemoteAction {

    public SettingFallbackListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_SETTINGS);
    }
}
