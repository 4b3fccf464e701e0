/*
 * Sends the site address as an app-link message over the AndroidRemoteTv of either screen class;
 * before the remote channel connects, nothing is sent.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/** YouTube through the Android TV remote, as an app link. */
public class YoutubeFallbackListener extends RemoteAction {

    public YoutubeFallbackListener(remfrag1 screen) {
        super(screen);
    }

    public YoutubeFallbackListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendAppLink("https://www.youtube.com");
    }
}
