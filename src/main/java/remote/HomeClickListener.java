/*
 * Calls home on the screen's KeyControl after vibrating and drops the response through IGNORE.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Home on a TV with key control: KeyControl home. */
public class HomeClickListener extends RemoteAction {

    public HomeClickListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().home(IGNORE);
    }
}
