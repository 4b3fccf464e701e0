/*
 * Launches an app by its package id through the screen's Launcher after vibrating. The launch
 * result goes to IGNORE_LAUNCH.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Voice on a TV with a launcher: opens the TV's voice search app. */
public class VoiceClickListener extends RemoteAction {

    public VoiceClickListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        launcher().launchApp("com.google.android.katniss", IGNORE_LAUNCH);
    }
}
