/*
 * Calls ok on the screen's KeyControl after vibrating and drops the response through IGNORE.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** The OK button on a TV with key control: KeyControl ok. */
public class OkClickListener extends RemoteAction {

    public OkClickListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().ok(IGNORE);
    }
}
