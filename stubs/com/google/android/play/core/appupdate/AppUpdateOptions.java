// Stand-in for Play in-app update's AppUpdateOptions: the type of update flow asked for.
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    private final int appUpdateType;

    private AppUpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static AppUpdateOptions defaultOptions(int appUpdateType) {
        return new AppUpdateOptions(appUpdateType);
    }
}
