/*
 * Calls TVControl's channelDown with IGNORE as the listener after vibrating; only a remfrag2
 * screen can build it.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** Channel down on a TV with TV control. */
public class ChannelDownKeyListener extends RemoteAction {

    public ChannelDownKeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tvControl().channelDown(IGNORE);
    }
}
