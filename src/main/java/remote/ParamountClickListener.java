package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Paramount+ on a TV with a launcher. */
public class ParamountClickListener extends RemoteAction {

    public ParamountClickListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        launcher().launchApp("com.cbs.ott", IGNORE_LAUNCH);
    }
}
