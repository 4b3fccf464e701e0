/*
 * Uses the Launcher's own launch method for this app, with a null content id. The launch result
 * goes to IGNORE_LAUNCH.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Netflix on a TV with a launcher. */
public class NetflixClickListener extends RemoteAction {

    public NetflixClickListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        launcher().launchNetflix(null, IGNORE_LAUNCH);
    }
}
