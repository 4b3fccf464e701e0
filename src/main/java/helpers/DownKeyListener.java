/*
 * Calls KeyControl's down with IGNORE as the listener after vibrating; only a remfrag2 screen can
 * build it.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** The down button on a TV with key control: KeyControl down. */
public class DownKeyListener extends RemoteAction {

    public DownKeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().down(IGNORE);
    }
}
