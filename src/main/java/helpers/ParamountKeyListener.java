/*
 * Vibrates, then calls Launcher's launchApp with the given package id and IGNORE_LAUNCH; built
 * from remfrag2 only.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** Paramount+ on a TV with a launcher. */
public class ParamountKeyListener extends RemoteAction {

    public ParamountKeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        launcher().launchApp("com.cbs.ott", IGNORE_LAUNCH);
    }
}
