/*
 * Calls launchInputPicker on the remfrag1 screen's ExternalInputControl; IGNORE_LAUNCH throws away
 * the launch session it reports.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** Source on a TV with external input control: opens the TV's input picker. */
public class SourceClickListener extends RemoteAction {

    public SourceClickListener(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        externalInputControl().launchInputPicker(IGNORE_LAUNCH);
    }
}
