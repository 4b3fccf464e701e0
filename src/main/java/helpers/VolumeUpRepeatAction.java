/*
 * The remfrag1 counterpart of VolumeUpKeyListener: volumeUp on the screen's VolumeControl, with
 * the response ignored.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** Volume up on a TV with volume control. */
public class VolumeUpRepeatAction extends RemoteAction {

    public VolumeUpRepeatAction(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        volumeControl().volumeUp(IGNORE);
    }
}
