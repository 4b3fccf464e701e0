package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Paramount+ through the Android TV remote, as an app link. */
public class ParamountFallbackListener extends RemoteAction {

    public ParamountFallbackListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        tv().sendAppLink("https://www.paramountplus.com");
    }
}
