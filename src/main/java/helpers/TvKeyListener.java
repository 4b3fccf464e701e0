/*
 * The remfrag2 counterpart of TvClickListener: the screen's Launcher opens the same package, and
 * the result is ignored.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** The TV button on a TV with a launcher: opens the TV's live channels app. */
public class TvKeyListener extends RemoteAction {

    public TvKeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        launcher().launchApp("com.google.android.tv", IGNORE_LAUNCH);
    }
}
