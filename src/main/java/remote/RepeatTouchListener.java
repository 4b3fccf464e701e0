/*
 * Passes the initial delay, the interval and the click listener unchanged to
 * helpers.RepeatTouchListener and adds nothing.
 */
package remote;

import android.view.View;

/** remfrag3's repeat touch listener, the same as remfrag1's. */
public class RepeatTouchListener extends helpers.RepeatTouchListener {

    public RepeatTouchListener(int initialDelay, int interval, View.OnClickListener clickListener) {
        super(initialDelay, interval, clickListener);
    }
}
