/*
 * Calls channelUp on the screen's TVControl after vibrating and drops the response through IGNORE.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Channel up on a TV with TV control. */
public class ChannelUpRepeatAction extends RemoteAction {

    public ChannelUpRepeatAction(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tvControl().channelUp(IGNORE);
    }
}
