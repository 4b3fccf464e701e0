// Stand-in for AppCompat's AppCompatActivity (shrunk to g.g_2), on the platform Activity:
// r() is getSupportFragmentManager, v() getSupportActionBar, whose n() is setDisplayHomeAsUpEnabled.
package g;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;

public class g_2 extends Activity {

    public FragmentManager r() {
        return getFragmentManager();
    }

    public ActionBarHolder v() {
        return new ActionBarHolder();
    }

    public class ActionBarHolder {
        // Shows the up arrow, when the theme gives the screen an action bar
        public void n(boolean showHomeAsUp) {
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
            }
        }
    }
}
