/*
 * Vibrates, then calls launchNetflix with a null content id and IGNORE_LAUNCH; only remfrag2 can
 * build it.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** Netflix on a TV with a launcher. */
public class NetflixKeyListener extends RemoteAction {

    public NetflixKeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        launcher().launchNetflix(null, IGNORE_LAUNCH);
    }
}
