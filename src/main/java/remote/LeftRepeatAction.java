/*
 * Calls left on the screen's KeyControl after vibrating and drops the response through IGNORE.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** The left button on a TV with key control: KeyControl left. */
public class LeftRepeatAction extends RemoteAction {

    public LeftRepeatAction(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().left(IGNORE);
    }
}
