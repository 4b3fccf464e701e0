/*
 * Receives the outcome of AndroidTVControl.connectTV and shows it on remfrag3: success dismisses
 * the screen's pairing dialog, and failure shows a long toast with the reason. Both run on the
 * main thread because connectTV posts them there.
 */
package remote;

import android.widget.Toast;

import in.selvezo.www.manthandigitalremote.R;
import in.selvezo.www.manthandigitalremote.atv.AndroidTVControl;
import in.selvezo.www.manthandigitalremote.remfrag3;

/**
 * The screen's side of AndroidTVControl.connectTV: once the TV is connected the pairing dialog
 * closes; a failure is told in a toast.
 */
public class AtvConnectCallback extends ScreenListener implements AndroidTVControl.ConnectCallback {

    public AtvConnectCallback(remfrag3 screen) {
        super(screen);
    }

    @Override
    public void onConnected() {
        pairingDialog().dismiss();
    }

    @Override
    public void onFailed(String reason) {
        String message = screen.getString(R.string.Tv_Connection_Failed, reason);
        Toast.makeText(screen, message, Toast.LENGTH_LONG).show();
    }
}
