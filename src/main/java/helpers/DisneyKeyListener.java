/*
 * Vibrates, then calls Launcher's launchApp with the given package id and IGNORE_LAUNCH; built
 * from remfrag2 only.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** Disney+ on a TV with a launcher. */
public class DisneyKeyListener extends RemoteAction {

    public DisneyKeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        launcher().launchApp("com.disney.disneyplus", IGNORE_LAUNCH);
    }
}
