/*
 * Raises the volume one step through volumeControl() on each send, with IGNORE as the response
 * listener.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Volume up on a TV with volume control. */
public class VolumeUpRepeatAction extends RemoteAction {

    public VolumeUpRepeatAction(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        volumeControl().volumeUp(IGNORE);
    }
}
