/*
 * Launches an app by its package id through the screen's Launcher after vibrating. The launch
 * result goes to IGNORE_LAUNCH.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Settings on a TV with a launcher: opens the TV's settings app. */
public class SettingClickListener extends RemoteAction {

    public SettingClickListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        launcher().launchApp("com.android.tv.settings", IGNORE_LAUNCH);
    }
}
