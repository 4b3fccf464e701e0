/*
 * Reads the code field's text when clicked and passes it to the device's sendPairingKey, then
 * hides the keyboard. An empty field sends an empty string, and a null InputMethodManager only
 * skips the keyboard step.
 */
package helpers;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** OK of the Connect SDK pairing dialog: the typed key goes to the device; the keyboard hides. */
public class PairingCodeOkListener extends PinDialogListener {

    public PairingCodeOkListener(InputMethodManager inputMethodManager, EditText input, remfrag2 screen) {
        super(inputMethodManager, input, screen);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        device().sendPairingKey(input.getText().toString());
        hideKeyboard();
    }
}
