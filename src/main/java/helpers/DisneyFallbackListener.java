/*
 * Passes a fixed web address to tv()'s sendAppLink, not a package id, after vibrating. Either
 * remote screen type can construct it.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/** Disney+ through the Android TV remote, as an app link. */
public class DisneyFallbackListener extends RemoteAction {

    public DisneyFallbackListener(remfrag1 screen) {
        super(screen);
    }

    public DisneyFallbackListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendAppLink("https://www.disneyplus.com");
    }
}
