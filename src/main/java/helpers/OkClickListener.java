/*
 * Calls KeyControl's ok with IGNORE as the listener after vibrating; only a remfrag1 screen can
 * build it.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** The OK button on a TV with key control: KeyControl ok. */
public class OkClickListener extends RemoteAction {

    public OkClickListener(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().ok(IGNORE);
    }
}
