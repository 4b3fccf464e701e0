/*
 * The remfrag2 counterpart of YoutubeClickListener: launchYouTube with a null content id, with the
 * result ignored.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** YouTube on a TV with a launcher. */
public class YoutubeKeyListener extends RemoteAction {

    public YoutubeKeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        launcher().launchYouTube(null, IGNORE_LAUNCH);
    }
}
