/*
 * Opens YouTube as an app link sent over the tv() remote connection each time send runs; no key is
 * sent.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** YouTube through the Android TV remote, as an app link. */
public class YoutubeFallbackListener extends RemoteAction {

    public YoutubeFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendAppLink("https://www.youtube.com");
    }
}
