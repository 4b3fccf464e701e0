/*
 * Gives RepeatTouchListener a second class name; it adds no behaviour and passes all three
 * arguments through unchanged.
 */
package helpers;

import android.view.View;

/** remfrag2's name for the repeat touch listener. */
public class RepeatListener extends RepeatTouchListener {

    public RepeatListener(int initialDelay, int interval, View.OnClickListener clickListener) {
        super(initialDelay, interval, clickListener);
    }
}
