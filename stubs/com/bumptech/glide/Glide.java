// Stand-in for Glide: with(activity) gives the activity's request manager.
package com.bumptech.glide;

import android.app.Activity;

public class Glide {

    public static RequestManager with(Activity activity) {
        // A new manager on every call.
        return new RequestManager();
    }
}
