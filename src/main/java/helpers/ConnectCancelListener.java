/*
 * Used as a dialog button listener on remfrag1: whichever button it is set on, the click ignores
 * which and calls ScreenListener's forgetDevice, with no vibrate.
 */
package helpers;

import android.content.DialogInterface;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** Cancel of the first-screen pairing note: disconnects the device and forgets it. */
public class ConnectCancelListener extends ScreenListener implements DialogInterface.OnClickListener {

    public ConnectCancelListener(remfrag1 screen) {
        super(screen);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        forgetDevice();
    }
}
