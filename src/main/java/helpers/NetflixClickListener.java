/*
 * Vibrates, then calls Launcher's launchNetflix with a null content id and IGNORE_LAUNCH; built
 * from remfrag1 only.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** Netflix on a TV with a launcher. */
public class NetflixClickListener extends RemoteAction {

    public NetflixClickListener(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        launcher().launchNetflix(null, IGNORE_LAUNCH);
    }
}
