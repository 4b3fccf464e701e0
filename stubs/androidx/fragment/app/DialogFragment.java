// Stand-in for AndroidX's DialogFragment: the platform DialogFragment, whose setCancelable and
// show(manager, tag) the app calls.
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {
}
