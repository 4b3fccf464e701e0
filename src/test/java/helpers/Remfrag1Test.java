/*
 * Runs every ScreenTestBase test against remfrag1 by naming the classes and field names that
 * screen uses. Each factory builds a new listener on the given screen, so the tests drive that
 * screen's own state.
 */
package helpers;

import android.view.View;
import android.widget.AdapterView;

import in.selvezo.www.manthandigitalremote.remfrag1;

public class Remfrag1Test extends ScreenTestBase<remfrag1> {

    @Override
    protected Class<remfrag1> screenClass() {
        return remfrag1.class;
    }

    @Override
    protected Class<?> pickerOpening() {
        return remfrag1.VibrateClickListener.class;
    }

    @Override
    protected AdapterView.OnItemClickListener picker(remfrag1 screen) {
        return new DevicePickerListener(screen);
    }

    @Override
    protected String pairingDialogField() {
        return "pinDialog";
    }

    @Override
    protected String noteDialogField() {
        return "connectDialog";
    }

    @Override
    protected View.OnTouchListener heldUp(remfrag1 screen) {
        // The repeat timing comes from the screen's public fields, so the held-key test checks the
        // values the screen itself sets.
        return new RepeatTouchListener(screen.initialRepeatDelay, screen.repeatInterval, new UpRepeatAction(screen));
    }

    @Override
    protected View.OnClickListener mute(remfrag1 screen) {
        return new MuteClickListener(screen);
    }
}
