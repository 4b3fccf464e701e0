// Stand-in for AppCompat's AppCompatActivity, on the platform Activity: the support fragment
// manager and action bar are the platform's own.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;

public class AppCompatActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
