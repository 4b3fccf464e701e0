/*
 * Asks launcher() to start YouTube on each send, passing null and IGNORE_LAUNCH as the listener.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** YouTube on a TV with a launcher. */
public class YoutubeClickListener extends RemoteAction {

    public YoutubeClickListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        launcher().launchYouTube(null, IGNORE_LAUNCH);
    }
}
