/*
 * The remfrag1 counterpart of VolumeDownKeyListener: VolumeControl volumeDown, with the response
 * ignored.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** Volume down on a TV with volume control. */
public class VolumeDownRepeatAction extends RemoteAction {

    public VolumeDownRepeatAction(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        volumeControl().volumeDown(IGNORE);
    }
}
