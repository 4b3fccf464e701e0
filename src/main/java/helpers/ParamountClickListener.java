/*
 * Vibrates, then calls Launcher's launchApp with the given package id and IGNORE_LAUNCH; built
 * from remfrag1 only.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** Paramount+ on a TV with a launcher. */
public class ParamountClickListener extends RemoteAction {

    public ParamountClickListener(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        launcher().launchApp("com.cbs.ott", IGNORE_LAUNCH);
    }
}
