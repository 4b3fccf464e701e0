/*
 * The same back command as ReturnClickListener, but built from a remfrag2 screen; the response is
 * ignored.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** Return on a TV with key control: KeyControl back. */
public class ReturnKeyListener extends RemoteAction {

    public ReturnKeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().back(IGNORE);
    }
}
