/*
 * Moves right through the remfrag2 screen's KeyControl, passing IGNORE so that success and error
 * both go unnoticed.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** The right button on a TV with key control: KeyControl right. */
public class RightKeyListener extends RemoteAction {

    public RightKeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().right(IGNORE);
    }
}
