/*
 * Calls powerOff on the screen's PowerControl after vibrating and drops the response through
 * IGNORE.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Power on a TV with power control: turns the TV off. */
public class PowerClickListener extends RemoteAction {

    public PowerClickListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        powerControl().powerOff(IGNORE);
    }
}
