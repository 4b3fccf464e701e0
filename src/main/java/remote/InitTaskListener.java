package remote;

import android.app.Activity;

/** Takes the in-app update info at start: when an update is offered, starts it. */
public class InitTaskListener implements a0.a_2.Listener {
    private final Activity activity;

    public InitTaskListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInfo(a0.a_2.Info info) {
        if (info.isUpdateAvailable()) {
            a0.a_2.d(activity).startUpdate(info, activity);
        }
    }
}
