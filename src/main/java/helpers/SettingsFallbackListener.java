/*
 * The remfrag1 counterpart of SettingFallbackListener: one short KEYCODE_SETTINGS press through
 * the screen's AndroidRemoteTv.
 */
package helpers;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** Settings through the Android TV remote. */
public class SettingsFallbackListener extends RemoteAction {

    public SettingsFallbackListener(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_SETTINGS);
    }
}
