/*
 * Calls channelDown on the screen's TVControl after vibrating and drops the response through
 * IGNORE.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Channel down on a TV with TV control. */
public class ChannelDownRepeatAction extends RemoteAction {

    public ChannelDownRepeatAction(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tvControl().channelDown(IGNORE);
    }
}
