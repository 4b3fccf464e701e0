/*
 * Lowers the volume one step through volumeControl() each time send runs, with IGNORE as the
 * response listener.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Volume down on a TV with volume control. */
public class VolumeDownRepeatAction extends RemoteAction {

    public VolumeDownRepeatAction(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        volumeControl().volumeDown(IGNORE);
    }
}
