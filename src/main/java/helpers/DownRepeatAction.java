/*
 * Each click or long click vibrates and then sends one KeyControl down with IGNORE; built from
 * remfrag1 only.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** The down button on a TV with key control: KeyControl down. */
public class DownRepeatAction extends RemoteAction {

    public DownRepeatAction(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().down(IGNORE);
    }
}
