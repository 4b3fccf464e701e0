// Stand-in for Google Mobile Ads' AdView: loading a request shows a grey placeholder reading
// "Ad", of the set size. No ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    // Shows the placeholder
    public void loadAd(AdRequest request) {
        // The unit id and the request are never read, and adSize must be set first because its
        // fields give the size.
        float density = getResources().getDisplayMetrics().density;
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(placeholder, new LayoutParams((int) (adSize.widthDp * density), (int) (adSize.heightDp * density)));
    }
}
