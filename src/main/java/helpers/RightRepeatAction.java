/*
 * The remfrag1 counterpart of RightKeyListener: KeyControl right, with the result dropped by
 * IGNORE.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** The right button on a TV with key control: KeyControl right. */
public class RightRepeatAction extends RemoteAction {

    public RightRepeatAction(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().right(IGNORE);
    }
}
