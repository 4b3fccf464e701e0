/*
 * Lets a caller wire buttons one after another: each bind call sets one view's listener and
 * returns the next view, found by id, for the following call.
 */
package remote;

import android.view.View;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Wires remfrag3's buttons, one call per button, to the picker-opening listener. */
public class ButtonChain {

    // Gives view the screen's picker-opening listener and returns the view nextId
    public static View bind(remfrag3 screen, View view, int nextId) {
        view.setOnClickListener(screen.new BackButtonClickListener());
        return screen.findViewById(nextId);
    }
}
