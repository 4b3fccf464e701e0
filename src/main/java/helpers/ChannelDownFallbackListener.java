/*
 * Hands KEYCODE_CHANNEL_DOWN to tv()'s sendKey after RemoteAction's vibrate. Its two constructors
 * let remfrag1 or remfrag2 build it, and both only pass the screen on to RemoteAction.
 */
package helpers;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/** Channel down through the Android TV remote. */
public class ChannelDownFallbackListener extends RemoteAction {

    public ChannelDownFallbackListener(remfrag1 screen) {
        super(screen);
    }

    public ChannelDownFallbackListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_CHANNEL_DOWN);
    }
}
