/*
 * Ties remfrag3 to helpers.ScreenTestBase: the overrides give the base this screen's class, the
 * listener class that opens its device picker, its dialog field names as strings, and new pick,
 * held-up and mute listeners built on the given screen.
 */
package remote;

import android.view.View;
import android.widget.AdapterView;

import in.selvezo.www.manthandigitalremote.remfrag3;

public class Remfrag3Test extends helpers.ScreenTestBase<remfrag3> {

    @Override
    protected Class<remfrag3> screenClass() {
        return remfrag3.class;
    }

    @Override
    protected Class<?> pickerOpening() {
        return remfrag3.BackButtonClickListener.class;
    }

    @Override
    protected AdapterView.OnItemClickListener picker(remfrag3 screen) {
        return new DevicePickListener(screen);
    }

    @Override
    protected String pairingDialogField() {
        // This name and the one below are plain strings, so renaming the field in remfrag3 goes
        // unnoticed by the compiler here.
        return "pairingDialog";
    }

    @Override
    protected String noteDialogField() {
        return "pairingInfoDialog";
    }

    @Override
    protected View.OnTouchListener heldUp(remfrag3 screen) {
        return new RepeatTouchListener(screen.initialDelayMs, screen.repeatIntervalMs, new UpRepeatAction(screen));
    }

    @Override
    protected View.OnClickListener mute(remfrag3 screen) {
        return new MuteClickListener(screen);
    }
}
