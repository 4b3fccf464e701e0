/*
 * Calls back on the screen's KeyControl after vibrating and drops the response through IGNORE.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Return on a TV with key control: KeyControl back. */
public class ReturnClickListener extends RemoteAction {

    public ReturnClickListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().back(IGNORE);
    }
}
