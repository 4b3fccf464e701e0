/*
 * Sends a fixed web address through tv()'s sendAppLink after vibrating. Both remfrag1 and remfrag2
 * can construct it.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/** Netflix through the Android TV remote, as an app link. */
public class NetflixFallbackListener extends RemoteAction {

    public NetflixFallbackListener(remfrag1 screen) {
        super(screen);
    }

    public NetflixFallbackListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendAppLink("https://www.netflix.com/title");
    }
}
