/*
 * Asks the remfrag2 screen's Launcher to start the settings package by its package name; whether
 * it started is never checked.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** Settings on a TV with a launcher: opens the TV's settings app. */
public class SettingKeyListener extends RemoteAction {

    public SettingKeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        launcher().launchApp("com.android.tv.settings", IGNORE_LAUNCH);
    }
}
