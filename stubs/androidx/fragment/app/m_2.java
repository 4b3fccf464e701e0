// Stand-in for AndroidX's DialogFragment (shrunk to m_2), on the platform DialogFragment:
// T() is setCancelable, V() is show.
package androidx.fragment.app;

import android.app.DialogFragment;
import android.app.FragmentManager;

public class m_2 extends DialogFragment {

    public void T(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void V(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
