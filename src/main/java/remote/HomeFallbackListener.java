/*
 * Sends the HOME key event through the screen's AndroidRemoteTv after RemoteAction's vibration.
 */
package remote;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Home through the Android TV remote. */
public class HomeFallbackListener extends RemoteAction {

    public HomeFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_HOME);
    }
}
