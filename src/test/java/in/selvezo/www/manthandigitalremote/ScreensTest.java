/*
 * Parameterized Robolectric tests that run once per remote screen class and open each screen the
 * way MainActivity does: its button click starts an intent, which the test checks and then uses to
 * build the screen. Each test then reads the screen's views or fills its options menu into a
 * RoboMenu and selects items. The checks cover dialogs, started intents, preferences and
 * finishing.
 */
package in.selvezo.www.manthandigitalremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import helpers.AppPrefs;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The three remote screens as MainActivity opens them: their placeholders and menu. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The name pattern {0} labels each run with its screen class.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][] {{remfrag1.class}, {remfrag2.class}, {remfrag3.class}});
    }

    private final Class<? extends Activity> screenClass;

    public ScreensTest(Class<? extends Activity> screenClass) {
        this.screenClass = screenClass;
    }

    /**
     * remfrag1 maps to open_rem1, remfrag2 to open_rem2, and any other class to open_rem3.
     */
    private Activity openFromMain() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int button = screenClass == remfrag1.class ? R.id.open_rem1 : screenClass == remfrag2.class ? R.id.open_rem2 : R.id.open_rem3;
        main.findViewById(button).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screenClass.getName(), started.getComponent().getClassName());
        // The screen is built from the started intent, so it sees whatever MainActivity put in it;
        // the idle then runs work the screen posted during setup.
        Activity screen = Robolectric.buildActivity(screenClass, started).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static Menu menuOf(Activity screen) {
        // RoboMenu collects items without any window, so the menu can be inspected right after
        // onCreateOptionsMenu.
        Menu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        return menu;
    }

    @Test
    public void opensFromMainWithRemoteImageBannerAndMenu() {
        Activity screen = openFromMain();
        assertNotNull(((ImageView) screen.findViewById(R.id.remoteview1)).getDrawable());
        ViewGroup banner = screen.findViewById(R.id.ad_view_container);
        // The placeholder text view is the first child of the banner container's first child.
        TextView placeholder = (TextView) ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
        assertEquals("Ad", placeholder.getText().toString());
        Menu menu = menuOf(screen);
        // Eight items, the premium one visible and vibration checked by default.
        assertEquals(8, menu.size());
        assertTrue(menu.findItem(R.id.premium).isVisible());
        assertTrue(menu.findItem(R.id.vibrationbox).isChecked());
    }

    @Test
    public void anOfferedUpdateIsStartedAtLaunch() {
        // updates is read after the screens launch, so the test relies on the factory handing
        // every caller the same manager for this application.
        AppUpdateManager updates = AppUpdateManagerFactory.create(RuntimeEnvironment.getApplication());
        openFromMain();
        // With no update offered, the first launch starts none; after offerUpdate, the next launch
        // starts it.
        assertFalse(updates.updateStarted);
        updates.offerUpdate();
        openFromMain();
        assertTrue(updates.updateStarted);
    }

    @Test
    public void vibrationItemTogglesOffAndOn() {
        Activity screen = openFromMain();
        MenuItem vibration = menuOf(screen).findItem(R.id.vibrationbox);
        // Each selection flips the checked state: from checked to unchecked, then back to checked.
        screen.onOptionsItemSelected(vibration);
        assertFalse(vibration.isChecked());
        screen.onOptionsItemSelected(vibration);
        assertTrue(vibration.isChecked());
    }

    @Test
    public void backgroundColourPickerPaintsTheScreen() throws Exception {
        Activity screen = openFromMain();
        ColorDrawable before = (ColorDrawable) screen.findViewById(R.id.layout).getBackground();
        assertEquals(Color.WHITE, before.getColor());
        // The picker opens on the screen's current colour; OK hands back the colour it shows.
        screen.getClass().getField("backgroundColor").setInt(screen, Color.RED);
        screen.onOptionsItemSelected(menuOf(screen).findItem(R.id.backgroundcolor));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ColorDrawable after = (ColorDrawable) screen.findViewById(R.id.layout).getBackground();
        // After OK the layout shows red, the value written to backgroundColor.
        assertEquals(Color.RED, after.getColor());
    }

    @Test
    public void premiumPurchaseIsAnsweredUnpaid() {
        Activity screen = openFromMain();
        screen.onOptionsItemSelected(menuOf(screen).findItem(R.id.premium));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Purchase closes the dialog, but premium stays unset, so AppPrefs.isPremium is false.
        dialog.findViewById(R.id.purchase).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(AppPrefs.isPremium(screen));
        screen.onOptionsItemSelected(menuOf(screen).findItem(R.id.premium));
        Dialog again = ShadowDialog.getLatestDialog();
        // The second time, the dialog is closed with the dismiss button.
        again.findViewById(R.id.dismiss).performClick();
        assertFalse(again.isShowing());
    }

    @Test
    public void homepageRateShareAndExit() {
        Activity screen = openFromMain();
        Menu menu = menuOf(screen);
        screen.onOptionsItemSelected(menu.findItem(R.id.homepage));
        // Home page starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.onOptionsItemSelected(menu.findItem(R.id.rateus));
        // The rate intent's data ends with the app's package name.
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().endsWith(screen.getPackageName()));
        screen.onOptionsItemSelected(menu.findItem(R.id.shareapp));
        // Share wraps its intent in a chooser; exit then finishes the screen.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
        screen.onOptionsItemSelected(menu.findItem(R.id.exit));
        assertTrue(screen.isFinishing());
    }
}
