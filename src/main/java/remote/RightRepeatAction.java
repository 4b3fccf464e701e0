/*
 * Calls right on the screen's KeyControl after vibrating and drops the response through IGNORE, so
 * errors are never shown.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** The right button on a TV with key control: KeyControl right. */
public class RightRepeatAction extends RemoteAction {

    public RightRepeatAction(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().right(IGNORE);
    }
}
