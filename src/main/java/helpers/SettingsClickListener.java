/*
 * The remfrag1 counterpart of SettingKeyListener: launchApp with the same package name, and the
 * launch result is dropped.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** Settings on a TV with a launcher: opens the TV's settings app. */
public class SettingsClickListener extends RemoteAction {

    public SettingsClickListener(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        launcher().launchApp("com.android.tv.settings", IGNORE_LAUNCH);
    }
}
