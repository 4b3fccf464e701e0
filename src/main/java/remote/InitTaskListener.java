/*
 * Receives the app update info once the update check succeeds. Only when the availability is
 * UPDATE_AVAILABLE does it start an update flow on the given activity; every other availability
 * state does nothing.
 */
package remote;

import android.app.Activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/** Takes the in-app update info at start: when an update is offered, starts it. */
public class InitTaskListener implements OnSuccessListener<AppUpdateInfo> {
    private final Activity activity;

    public InitTaskListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // IMMEDIATE asks for the full-screen update flow that the user completes before going
            // on, rather than a flexible background download.
            AppUpdateManagerFactory.create(activity).startUpdateFlow(info, activity,
                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
        }
    }
}
