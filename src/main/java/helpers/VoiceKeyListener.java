/*
 * The remfrag2 counterpart of VoiceClickListener: the same package name goes to the screen's
 * Launcher, and the launch result is ignored.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** Voice on a TV with a launcher: opens the TV's voice search app. */
public class VoiceKeyListener extends RemoteAction {

    public VoiceKeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        launcher().launchApp("com.google.android.katniss", IGNORE_LAUNCH);
    }
}
