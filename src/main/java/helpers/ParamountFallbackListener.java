/*
 * Passes a fixed web address to tv()'s sendAppLink, not a package id, after RemoteAction's
 * vibrate. Either remote screen type can construct it.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/** Paramount+ through the Android TV remote, as an app link. */
public class ParamountFallbackListener extends RemoteAction {

    public ParamountFallbackListener(remfrag1 screen) {
        super(screen);
    }

    public ParamountFallbackListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendAppLink("https://www.paramountplus.com");
    }
}
