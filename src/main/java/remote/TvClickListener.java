/*
 * Launches an app by its package id through the screen's Launcher after vibrating. The launch
 * result goes to IGNORE_LAUNCH.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** The TV button on a TV with a launcher: opens the TV's live channels app. */
public class TvClickListener extends RemoteAction {

    public TvClickListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        launcher().launchApp("com.google.android.tv", IGNORE_LAUNCH);
    }
}
