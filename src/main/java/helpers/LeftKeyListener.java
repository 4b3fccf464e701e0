/*
 * Calls KeyControl's left with IGNORE as the listener after vibrating; only a remfrag2 screen can
 * build it.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** The left button on a TV with key control: KeyControl left. */
public class LeftKeyListener extends RemoteAction {

    public LeftKeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().left(IGNORE);
    }
}
