/*
 * Sends a fixed app link through the screen's AndroidRemoteTv after RemoteAction's vibration. No
 * result returns to the screen.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Netflix through the Android TV remote, as an app link. */
public class NetflixFallbackListener extends RemoteAction {

    public NetflixFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendAppLink("https://www.netflix.com/title");
    }
}
