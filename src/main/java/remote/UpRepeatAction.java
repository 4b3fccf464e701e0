/*
 * Calls up on the screen's KeyControl after vibrating and drops the response through IGNORE.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** The up button on a TV with key control: KeyControl up. */
public class UpRepeatAction extends RemoteAction {

    public UpRepeatAction(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().up(IGNORE);
    }
}
