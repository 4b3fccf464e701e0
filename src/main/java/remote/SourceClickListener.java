/*
 * Asks the screen's ExternalInputControl to open its picker. That call takes an AppLaunchListener,
 * so it is given IGNORE_LAUNCH rather than IGNORE.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Source on a TV with external input control: opens the TV's input picker. */
public class SourceClickListener extends RemoteAction {

    public SourceClickListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        externalInputControl().launchInputPicker(IGNORE_LAUNCH);
    }
}
