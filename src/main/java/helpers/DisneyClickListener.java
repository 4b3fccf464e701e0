/*
 * Asks the Launcher capability to start the app with the given package id, passing IGNORE_LAUNCH
 * as listener; built from remfrag1 only.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** Disney+ on a TV with a launcher. */
public class DisneyClickListener extends RemoteAction {

    public DisneyClickListener(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        launcher().launchApp("com.disney.disneyplus", IGNORE_LAUNCH);
    }
}
