/*
 * Prints, under Robolectric, a text outline of the launcher screen, or, with the open property
 * set, of the remote screen that launcher button starts. The outline is followed by that screen's
 * menu items and any dialog still showing. The view printer walks the tree depth first and lists
 * visible text and images.
 */
package in.selvezo.www.manthandigitalremote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README): runs the launcher activity under Robolectric and prints what its screen
 * shows. With -Dopen=1, 2 or 3 it taps that button and prints the remote screen it opens, with
 * its menu and the dialog on top. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity shown = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without open, only the launcher is printed; with it, the launcher is printed first and
        // then the screen it opens.
        String open = System.getProperty("open");
        if (open != null) {
            print(shown);
            ViewGroup buttons = (ViewGroup) shown.findViewById(R.id.open_rem1).getParent();
            // open counts from 1 among the children of open_rem1's parent, so 1 taps child 0; a
            // non-number throws NumberFormatException, and an index past the last child gives a
            // null child and a NullPointerException.
            buttons.getChildAt(Integer.parseInt(open) - 1).performClick();
            Intent next = shadowOf(shown).getNextStartedActivity();
            // The screen class comes from the started intent's component, and the screen is built
            // with that intent.
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(screen, next).setup().get();
        }
        print(shown);
        Menu menu = new RoboMenu(shown);
        shown.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            // Items the screen hides are listed too, marked hidden.
            System.out.println("  menu: " + menu.getItem(i).getTitle() + (menu.getItem(i).isVisible() ? "" : " (hidden)"));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog still showing is printed, one indent deeper.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog on top:");
            print(dialog.getWindow().getDecorView(), "    ");
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A view that isn't VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView, buttons included, prints its text when that is non-empty; otherwise an
        // ImageView prints the class of its drawable.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println(indent + view.getClass().getSimpleName() + " [" + ((ImageView) view).getDrawable().getClass().getSimpleName() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children keep the same indent, so the outline is flat under each heading.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
