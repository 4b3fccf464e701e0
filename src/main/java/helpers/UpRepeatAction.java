/*
 * The remfrag1 counterpart of UpKeyListener: KeyControl up, with its success or error swallowed by
 * IGNORE.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** The up button on a TV with key control: KeyControl up. */
public class UpRepeatAction extends RemoteAction {

    public UpRepeatAction(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().up(IGNORE);
    }
}
