/*
 * Runs every ScreenTestBase test against remfrag2 by naming the classes and field names that
 * screen uses. Each factory builds a new listener on the given screen, so the tests drive that
 * screen's own state.
 */
package helpers;

import android.view.View;
import android.widget.AdapterView;

import in.selvezo.www.manthandigitalremote.remfrag2;

public class Remfrag2Test extends ScreenTestBase<remfrag2> {

    @Override
    protected Class<remfrag2> screenClass() {
        return remfrag2.class;
    }

    @Override
    protected Class<?> pickerOpening() {
        return remfrag2.ButtonClickListener.class;
    }

    @Override
    protected AdapterView.OnItemClickListener picker(remfrag2 screen) {
        return new DevicePickListener(screen);
    }

    @Override
    protected String pairingDialogField() {
        return "pairingCodeDialog";
    }

    @Override
    protected String noteDialogField() {
        return "networkNoteDialog";
    }

    @Override
    protected View.OnTouchListener heldUp(remfrag2 screen) {
        // The repeat timing comes from the screen's public fields, so the held-key test checks the
        // values the screen itself sets.
        return new RepeatListener(screen.initialRepeatDelay, screen.repeatInterval, new UpKeyListener(screen));
    }

    @Override
    protected View.OnClickListener mute(remfrag2 screen) {
        return new MuteKeyListener(screen);
    }
}
