/*
 * Launches the package named in send() through the remfrag1 screen's Launcher, by package name,
 * ignoring the launch result.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** The TV button on a TV with a launcher: opens the TV's live channels app. */
public class TvClickListener extends RemoteAction {

    public TvClickListener(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        launcher().launchApp("com.google.android.tv", IGNORE_LAUNCH);
    }
}
