/*
 * Runs forgetDevice when the note's cancel button is pressed: the device is disconnected if one is
 * set, and connectedDevice becomes null.
 */
package remote;

import android.content.DialogInterface;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Cancel of the first-screen pairing note: disconnects the device and forgets it. */
public class PairingInfoCancelListener extends ScreenListener implements DialogInterface.OnClickListener {

    public PairingInfoCancelListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        forgetDevice();
    }
}
