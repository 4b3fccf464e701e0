/*
 * Builds a one-button AlertDialog from R.string.Intro_Text when the fragment asks for its dialog.
 * The null button listener still closes it, since AlertDialog dismisses itself on a button press.
 */
package helpers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import in.selvezo.www.manthandigitalremote.R;

/** The first-launch note: how to start, with an OK button. */
public class IntroDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.Intro_Text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
