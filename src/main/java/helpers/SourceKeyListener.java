/*
 * The remfrag2 form of SourceClickListener: the screen's ExternalInputControl opens its input
 * picker, and the result is ignored.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** Source on a TV with external input control: opens the TV's input picker. */
public class SourceKeyListener extends RemoteAction {

    public SourceKeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        externalInputControl().launchInputPicker(IGNORE_LAUNCH);
    }
}
