/*
 * Calls PowerControl's powerOff with IGNORE as the listener after vibrating; only remfrag2 can
 * build it.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** Power on a TV with power control: turns the TV off. */
public class PowerKeyListener extends RemoteAction {

    public PowerKeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        powerControl().powerOff(IGNORE);
    }
}
