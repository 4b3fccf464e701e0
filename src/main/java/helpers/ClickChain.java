/*
 * Gives one view a new instance of remfrag1's inner VibrateClickListener, then returns the view
 * found under nextId, so the caller can feed each result into the next link call.
 */
package helpers;

import android.view.View;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** Wires remfrag1's buttons, one call per button, to the picker-opening listener. */
public class ClickChain {

    // Gives view the screen's picker-opening listener and returns the view nextId
    public static View link(remfrag1 screen, View view, int nextId) {
        view.setOnClickListener(screen.new VibrateClickListener());
        return screen.findViewById(nextId);
    }
}
