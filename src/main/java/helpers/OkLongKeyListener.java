/*
 * Sends the same KeyControl ok as OkKeyListener, with IGNORE, so a long press on remfrag2 arrives
 * as a plain ok.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** OK's long press on a TV with key control: KeyControl ok. */
public class OkLongKeyListener extends RemoteAction {

    public OkLongKeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().ok(IGNORE);
    }
}
