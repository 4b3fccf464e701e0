/*
 * Each click or long click vibrates and then sends one KeyControl left with IGNORE; built from
 * remfrag1 only.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** The left button on a TV with key control: KeyControl left. */
public class LeftRepeatAction extends RemoteAction {

    public LeftRepeatAction(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().left(IGNORE);
    }
}
