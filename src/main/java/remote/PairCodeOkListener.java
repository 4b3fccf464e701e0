/*
 * Sends the code field's text, as typed and even when empty, as the pairing key to the screen's
 * connectedDevice, then hides the keyboard.
 */
package remote;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** OK of the Connect SDK pairing dialog: the typed key goes to the device; the keyboard hides. */
public class PairCodeOkListener extends PinDialogListener {

    public PairCodeOkListener(InputMethodManager inputMethodManager, EditText input, remfrag3 screen) {
        super(inputMethodManager, input, screen);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Needs connectedDevice to be set. After forgetDevice it is null, and this call then
        // throws NullPointerException.
        device().sendPairingKey(input.getText().toString());
        hideKeyboard();
    }
}
