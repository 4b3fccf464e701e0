/*
 * Calls launchYouTube on the remfrag1 screen's Launcher with a null content id and ignores the
 * result.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** YouTube on a TV with a launcher. */
public class YoutubeClickListener extends RemoteAction {

    public YoutubeClickListener(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        launcher().launchYouTube(null, IGNORE_LAUNCH);
    }
}
