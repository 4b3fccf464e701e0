// Stand-in for Google Mobile Ads' AdSize: the anchored adaptive banner size for a width in dp,
// here always 50 dp high.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    final int widthDp;
    final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // Height fixed at 50; Google's varies with the screen.
        return new AdSize(widthDp, 50);
    }
}
