/*
 * Calls down on the screen's KeyControl after vibrating and drops the response through IGNORE.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** The down button on a TV with key control: KeyControl down. */
public class DownRepeatAction extends RemoteAction {

    public DownRepeatAction(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().down(IGNORE);
    }
}
