/*
 * Cancels the dialog it is attached to, then hides the soft keyboard through PinDialogListener. No
 * pairing key is sent, and a null InputMethodManager only skips the keyboard step; built from
 * remfrag2 only.
 */
package helpers;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** Cancel of the Connect SDK pairing dialog: closes it without a key; the keyboard hides. */
public class PairingCodeCancelListener extends PinDialogListener {

    public PairingCodeCancelListener(InputMethodManager inputMethodManager, EditText input, remfrag2 screen) {
        super(inputMethodManager, input, screen);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        hideKeyboard();
    }
}
