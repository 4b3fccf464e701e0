// Stand-in for Glide's RequestManager (shrunk to l_2): X is its Glide, Y its context.
package com.bumptech.glide;

import android.content.Context;

public class l_2 {
    public final b_2 X;
    public final Context Y;

    l_2(b_2 glide, Context context) {
        X = glide;
        Y = context;
    }
}
