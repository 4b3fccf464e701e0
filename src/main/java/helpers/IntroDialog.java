package helpers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.m_2;

import in.selvezo.www.manthandigitalremote.R;

/** The first-launch note: how to start, with an OK button. */
public class IntroDialog extends m_2 {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.Intro_Text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
