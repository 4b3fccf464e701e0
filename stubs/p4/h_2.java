// Stand-in for Google Mobile Ads' AdView (shrunk to p4.h_2): loading a request shows a grey
// placeholder reading "Ad", of the set size. No ad is fetched.
package p4;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class h_2 extends FrameLayout {
    private String adUnitId;
    private g_2 adSize;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    // Loads the request: shows the placeholder
    public void a(f request) {
        float density = getResources().getDisplayMetrics().density;
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(placeholder, new LayoutParams((int) (adSize.widthDp * density), (int) (adSize.heightDp * density)));
    }
}
