/*
 * Calls PowerControl's powerOff with IGNORE as the listener after vibrating; only remfrag1 can
 * build it.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** Power on a TV with power control: turns the TV off. */
public class PowerClickListener extends RemoteAction {

    public PowerClickListener(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        powerControl().powerOff(IGNORE);
    }
}
