/*
 * Sends KEYCODE_TV_INPUT as a short press through the AndroidRemoteTv of either screen class; the
 * press waits on that remote's single sender thread, behind any earlier keys.
 */
package helpers;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/** Source through the Android TV remote: TV_INPUT. */
public class SourceFallbackListener extends RemoteAction {

    public SourceFallbackListener(remfrag1 screen) {
        super(screen);
    }

    public SourceFallbackListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_TV_INPUT);
    }
}
