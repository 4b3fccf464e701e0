/*
 * Sends a fixed app link through the screen's AndroidRemoteTv after RemoteAction's vibration. No
 * result returns to the screen.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Disney+ through the Android TV remote, as an app link. */
public class DisneyFallbackListener extends RemoteAction {

    public DisneyFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendAppLink("https://www.disneyplus.com");
    }
}
