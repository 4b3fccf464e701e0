/*
 * Each click or long click vibrates and sends one TVControl channelDown with IGNORE; built from
 * remfrag1 only.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** Channel down on a TV with TV control. */
public class ChannelDownRepeatAction extends RemoteAction {

    public ChannelDownRepeatAction(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        tvControl().channelDown(IGNORE);
    }
}
