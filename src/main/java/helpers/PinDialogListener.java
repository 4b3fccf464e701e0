/*
 * Base for the pairing dialog's button listeners. Both constructors store the input method manager
 * and the code field and pass the screen on to ScreenListener. Subclasses run their own step first
 * and then call hideKeyboard, which is final so every button hides the keyboard the same way.
 */
package helpers;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/**
 * A button of the Connect SDK pairing dialog that onCreate builds: it holds the code field and
 * hides the keyboard after its work. The InputMethodManager may be null.
 */
abstract class PinDialogListener extends ScreenListener implements DialogInterface.OnClickListener {
    final InputMethodManager inputMethodManager;
    final EditText input;

    PinDialogListener(InputMethodManager inputMethodManager, EditText input, remfrag1 screen) {
        super(screen);
        this.inputMethodManager = inputMethodManager;
        this.input = input;
    }

    PinDialogListener(InputMethodManager inputMethodManager, EditText input, remfrag2 screen) {
        super(screen);
        this.inputMethodManager = inputMethodManager;
        this.input = input;
    }

    final void hideKeyboard() {
        if (inputMethodManager != null) {
            // The field's window token tells the manager which window's keyboard to close; flag 0
            // asks for no special hide behaviour.
            inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }
}
