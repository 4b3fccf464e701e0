// Stand-in for Play in-app update's AppUpdateManager: the update info answers "no update" unless
// a test called offerUpdate(); startUpdateFlow only notes that the update flow was started.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateManager {
    final Context application;
    private boolean updateOffered;
    public boolean updateStarted;

    AppUpdateManager(Context application) {
        this.application = application;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        // The task is already complete when returned; Play's completes after asking the store.
        return Tasks.forResult(new AppUpdateInfo(updateOffered
                ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE));
    }

    public void startUpdateFlow(AppUpdateInfo info, Activity activity, AppUpdateOptions options) {
        updateStarted = true;
    }

    public void offerUpdate() {
        updateOffered = true;
    }
}
