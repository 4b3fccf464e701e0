/*
 * Receives AndroidTVControl's connect outcome for either screen class. Success closes the screen's
 * pairing-code dialog. Failure builds the Tv_Connection_Failed string with the reason filled in
 * and shows it as a long toast, leaving the dialog as it is.
 */
package helpers;

import android.widget.Toast;

import in.selvezo.www.manthandigitalremote.R;
import in.selvezo.www.manthandigitalremote.atv.AndroidTVControl;
import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/**
 * The screen's side of AndroidTVControl.connectTV: once the TV is connected the pairing dialog
 * closes; a failure is told in a toast.
 */
public class TvConnectCallback extends ScreenListener implements AndroidTVControl.ConnectCallback {

    public TvConnectCallback(remfrag1 screen) {
        super(screen);
    }

    public TvConnectCallback(remfrag2 screen) {
        super(screen);
    }

    @Override
    public void onConnected() {
        pairingDialog().dismiss();
    }

    @Override
    public void onFailed(String reason) {
        // The reason fills the string resource's format argument.
        String message = screen().getString(R.string.Tv_Connection_Failed, reason);
        Toast.makeText(screen(), message, Toast.LENGTH_LONG).show();
    }
}
