/*
 * Runs forgetDevice after the tap's vibration, so connectedDevice is null afterwards even if no
 * device was set.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** The disconnect button: disconnects the device and forgets it. */
public class DisconnectClickListener extends RemoteAction {

    public DisconnectClickListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        forgetDevice();
    }
}
