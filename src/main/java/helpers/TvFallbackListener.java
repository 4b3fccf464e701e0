/*
 * Sends KEYCODE_TV as one short press over the AndroidRemoteTv of whichever screen built it;
 * before the remote channel connects, the press is discarded.
 */
package helpers;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/** The TV button through the Android TV remote. */
public class TvFallbackListener extends RemoteAction {

    public TvFallbackListener(remfrag1 screen) {
        super(screen);
    }

    public TvFallbackListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_TV);
    }
}
