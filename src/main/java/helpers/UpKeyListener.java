/*
 * Moves up through the remfrag2 screen's KeyControl; IGNORE drops both success and error.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** The up button on a TV with key control: KeyControl up. */
public class UpKeyListener extends RemoteAction {

    public UpKeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().up(IGNORE);
    }
}
