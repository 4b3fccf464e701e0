// Stand-in for Play in-app update's AppUpdateManagerFactory: one manager per application, so a
// test's offer reaches the app and the next test starts clean.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {
    private static AppUpdateManager manager;

    public static synchronized AppUpdateManager create(Context context) {
        Context application = context.getApplicationContext();
        if (manager == null || manager.application != application) {
            manager = new AppUpdateManager(application);
        }
        return manager;
    }
}
