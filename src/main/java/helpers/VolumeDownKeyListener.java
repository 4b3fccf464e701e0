/*
 * Calls volumeDown on the remfrag2 screen's VolumeControl, ignoring both success and error.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** Volume down on a TV with volume control. */
public class VolumeDownKeyListener extends RemoteAction {

    public VolumeDownKeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        volumeControl().volumeDown(IGNORE);
    }
}
