// Stand-in for the Play billing library's BillingProcessor (shrunk to a3.c_2) and its handler
// c_3 (a() ready, c() purchased, d() history restored, i() error). It answers unpaid: the
// cache e stays empty and every purchase ends in an error.
package a3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class c_2 {
    public final b_2 e = new b_2();
    private final c_3 handler;

    public c_2(Context context, String licenseKey, c_3 handler) {
        this.handler = handler;
    }

    // Starts billing; reports ready
    public void c() {
        handler.a();
    }

    // Purchase of productId: there is no store to buy from
    public void g(Activity activity, String productId) {
        handler.i();
    }

    // Activity results: none of them is a purchase flow's, so none is taken
    public boolean e(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public interface c_3 {
        void a();

        void c();

        void d();

        void i();
    }
}
