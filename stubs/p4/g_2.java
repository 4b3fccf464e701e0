// Stand-in for Google Mobile Ads' AdSize (shrunk to p4.g_2); a() is the anchored adaptive
// banner size for a width in dp, here always 50 dp high.
package p4;

import android.content.Context;

public class g_2 {
    final int widthDp;
    final int heightDp;

    private g_2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static g_2 a(Context context, int widthDp) {
        return new g_2(widthDp, 50);
    }
}
