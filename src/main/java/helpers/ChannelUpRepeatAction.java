/*
 * Each click or long click vibrates and sends one TVControl channelUp with IGNORE; built from
 * remfrag1 only.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** Channel up on a TV with TV control. */
public class ChannelUpRepeatAction extends RemoteAction {

    public ChannelUpRepeatAction(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        tvControl().channelUp(IGNORE);
    }
}
