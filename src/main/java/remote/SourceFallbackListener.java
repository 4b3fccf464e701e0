/*
 * Sends the TV_INPUT key event through the screen's AndroidRemoteTv after vibrating. Nothing comes
 * back to the screen.
 */
package remote;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Source through the Android TV remote: TV_INPUT. */
public class SourceFallbackListener extends RemoteAction {

    public SourceFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_TV_INPUT);
    }
}
