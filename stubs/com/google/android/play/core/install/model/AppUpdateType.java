// Stand-in for Play in-app update's AppUpdateType values.
package com.google.android.play.core.install.model;

/**
 * Play's AppUpdateType also has FLEXIBLE (0), which is missing here.
 */
public final class AppUpdateType {
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
