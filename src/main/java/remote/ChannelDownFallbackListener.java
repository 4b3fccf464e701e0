/*
 * Sends the CHANNEL_DOWN key event through the screen's AndroidRemoteTv after vibrating. No result
 * comes back to the screen.
 */
package remote;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Channel down through the Android TV remote. */
public class ChannelDownFallbackListener extends RemoteAction {

    public ChannelDownFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_CHANNEL_DOWN);
    }
}
