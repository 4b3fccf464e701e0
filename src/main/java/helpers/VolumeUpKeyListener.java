/*
 * Calls volumeUp on the remfrag2 screen's VolumeControl; IGNORE swallows the response.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** Volume up on a TV with volume control. */
public class VolumeUpKeyListener extends RemoteAction {

    public VolumeUpKeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        volumeControl().volumeUp(IGNORE);
    }
}
