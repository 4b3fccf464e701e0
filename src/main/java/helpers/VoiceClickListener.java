/*
 * Launches the package named in send() through the remfrag1 screen's Launcher; IGNORE_LAUNCH
 * discards the resulting launch session.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** Voice on a TV with a launcher: opens the TV's voice search app. */
public class VoiceClickListener extends RemoteAction {

    public VoiceClickListener(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        launcher().launchApp("com.google.android.katniss", IGNORE_LAUNCH);
    }
}
