/*
 * Calls TVControl's channelUp with IGNORE as the listener after vibrating; only a remfrag2 screen
 * can build it.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** Channel up on a TV with TV control. */
public class ChannelUpKeyListener extends RemoteAction {

    public ChannelUpKeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tvControl().channelUp(IGNORE);
    }
}
