/*
 * Calls KeyControl's ok with IGNORE as the listener after vibrating; only a remfrag2 screen can
 * build it.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** The OK button on a TV with key control: KeyControl ok. */
public class OkKeyListener extends RemoteAction {

    public OkKeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().ok(IGNORE);
    }
}
