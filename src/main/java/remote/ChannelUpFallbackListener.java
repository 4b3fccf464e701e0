/*
 * Sends the CHANNEL_UP key event through the screen's AndroidRemoteTv after vibrating. No result
 * comes back to the screen.
 */
package remote;

import android.view.KeyEvent;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Channel up through the Android TV remote. */
public class ChannelUpFallbackListener extends RemoteAction {

    public ChannelUpFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendKey(KeyEvent.KEYCODE_CHANNEL_UP);
    }
}
