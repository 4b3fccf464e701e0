/*
 * Runs forgetDevice after RemoteAction's vibrate, so unlike the dialog cancel listeners it also
 * buzzes; either remote screen can build it.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/** The disconnect button: disconnects the device and forgets it. */
public class DisconnectClickListener extends RemoteAction {

    public DisconnectClickListener(remfrag1 screen) {
        super(screen);
    }

    public DisconnectClickListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        forgetDevice();
    }
}
