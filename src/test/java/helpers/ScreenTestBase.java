/*
 * Shared Robolectric tests for a remote screen activity: a subclass supplies the screen class and
 * its listener classes and field names, and every test here runs once for each subclass. Tests
 * launch the screen, reach its public fields by reflection and drive it through listener calls,
 * dialog buttons and an AndroidTvStandIn on loopback. Connection work runs on a thread named
 * atv-connect while results come back through the main looper. Tests therefore idle that looper
 * and poll with await until the thread has ended before they assert. Proxies made by fake record
 * ConnectSDK control calls into calls.
 */
package helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;

import in.selvezo.www.manthandigitalremote.R;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import tvstandin.AndroidTvStandIn;

/**
 * The listeners as a screen wires them; each screen's test names its own classes and fields.
 * The screens keep the same state under different names, so fields are read by name here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase<S extends Activity> {
    /**
     * Every remote button id: each must open the picker before a TV is ready, and each must carry
     * a fallback listener once a TV reporting no capability is picked.
     */
    static final List<Integer> BUTTONS = Arrays.asList(R.id.stb_up, R.id.stb_down, R.id.stb_left, R.id.stb_right,
            R.id.stb_ok, R.id.stb_volup, R.id.stb_voldown, R.id.stb_mute, R.id.stb_chup, R.id.stb_chdown,
            R.id.stb_power, R.id.stb_home, R.id.stb_return, R.id.stb_setting, R.id.stb_source, R.id.stb_tv,
            R.id.stb_voice, R.id.stb_netflix, R.id.stb_youtube, R.id.stb_paramount, R.id.stb_disney, R.id.stb_b1);

    /**
     * Method names recorded by the proxies in call order, plus a "muted <value>" entry after each
     * setMute; JUnit makes a new instance per test, so the list starts empty.
     */
    final List<String> calls = new ArrayList<>();

    protected abstract Class<S> screenClass();

    /**
     * The click-listener class that every button in BUTTONS must carry before a TV is ready.
     */
    protected abstract Class<?> pickerOpening();

    /**
     * The screen's device-pick listener; pick feeds it a list holding one device.
     */
    protected abstract AdapterView.OnItemClickListener picker(S screen);

    // Field names: the pairing dialog, and the first-screen note
    protected abstract String pairingDialogField();

    protected abstract String noteDialogField();

    protected abstract View.OnTouchListener heldUp(S screen);

    protected abstract View.OnClickListener mute(S screen);

    /**
     * Builds the screen through create, start and resume, then puts the platform Vibrator into the
     * public vibrator field, so the Robolectric shadow records the vibration that the held-key
     * test reads.
     */
    S launch() throws Exception {
        S screen = Robolectric.buildActivity(screenClass()).setup().get();
        set(screen, "vibrator", screen.getSystemService(Vibrator.class));
        return screen;
    }

    /**
     * Reads a public field by name; a wrong name throws NoSuchFieldException and fails the test.
     */
    static Object get(Object screen, String name) throws Exception {
        return field(screen, name).get(screen);
    }

    /**
     * Writes a public field by name, so tests can plant a device, a saved id or a control without
     * going through the screen's own flow.
     */
    static void set(Object screen, String name, Object value) throws Exception {
        field(screen, name).set(screen, value);
    }

    /**
     * getField finds only public fields, inherited ones included, so any screen state these tests
     * reach must be public.
     */
    private static Field field(Object screen, String name) throws Exception {
        return screen.getClass().getField(name);
    }

    // A picked device, as the picker hands it over
    ConnectableDevice pick(S screen, String address) {
        ConnectableDevice device = new ConnectableDevice(address);
        ListView list = new ListView(screen);
        list.setAdapter(new ArrayAdapter<>(screen, android.R.layout.simple_list_item_1, Arrays.asList(device)));
        // Position 0 is the only adapter entry, so the listener is handed this device; the clicked
        // view is passed as null.
        picker(screen).onItemClick(list, null, 0, 0);
        // Runs whatever the listener posted to the main looper before the caller reads the
        // screen's state.
        shadowOf(Looper.getMainLooper()).idle();
        return device;
    }

    // Runs the main looper until done, for at most 20 s
    static void await(BooleanSupplier done) throws InterruptedException {
        // A 20 000 ms deadline with 20 ms sleeps allows roughly 1 000 polls; the sleeps give the
        // atv-connect thread and the TV time to progress between idles.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle delivers callbacks posted just as done turned true, so later asserts see
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    static boolean connecting() {
        // getAllStackTraces lists only live threads, so this turns false once the connection
        // attempt's thread has finished.
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("atv-connect"));
    }

    @SuppressWarnings("unchecked")
    <T> T fake(Class<T> control, Object mute) {
        return (T) Proxy.newProxyInstance(control.getClassLoader(), new Class<?>[]{control}, (proxy, method, args) -> {
            calls.add(method.getName());
            if (method.getName().equals("getMute")) {
                ((ResponseListener<Boolean>) args[0]).onSuccess((Boolean) mute);
            } else if (method.getName().equals("setMute")) {
                // The argument is recorded as well, so the mute test can see which state was set.
                calls.add("muted " + args[0]);
            }
            return null;
        });
    }

    /**
     * When text is non-null it is typed into the dialog's EditText view first, and a dialog whose
     * view isn't an EditText fails the cast; the looper idle then runs the work the click posted.
     */
    static void click(AlertDialog dialog, int button, String text) {
        if (text != null) {
            ((EditText) shadowOf(dialog).getView()).setText(text);
        }
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buttonsOpenThePickerUntilATvIsReady() throws Exception {
        S screen = launch();
        // Before any device is picked, each button's click listener must be an instance of the
        // subclass's picker-opening class.
        for (int id : BUTTONS) {
            assertTrue(pickerOpening().isInstance(shadowOf((View) screen.findViewById(id)).getOnClickListener()));
        }
    }

    @Test
    public void pickedTvPairsThroughTheDialogAndTheButtonsSendToIt() throws Exception {
        AndroidTvStandIn tv = new AndroidTvStandIn("127.0.0.2");
        tv.start();
        try {
            S screen = launch();
            ConnectableDevice device = pick(screen, "127.0.0.2");
            // Picking alone makes this device the connected one, before pairing has finished.
            assertSame(device, get(screen, "connectedDevice"));
            // No capability is reported, so every button got its fallback
            for (int id : BUTTONS) {
                View button = screen.findViewById(id);
                assertTrue(shadowOf(button).getOnClickListener().getClass().getSimpleName().endsWith("FallbackListener"));
            }
            // The OK button also gets a long-click fallback, which the long press below goes
            // through.
            assertEquals("OkLongFallbackListener",
                    shadowOf((View) screen.findViewById(R.id.stb_ok)).getOnLongClickListener().getClass().getSimpleName());

            // Waits up to 20 s for the code the TV queues; if none arrives, code is null and click
            // types nothing.
            String code = tv.codes.poll(20, TimeUnit.SECONDS);
            AlertDialog dialog = (AlertDialog) get(screen, pairingDialogField());
            assertTrue(dialog.isShowing());
            click(dialog, DialogInterface.BUTTON_POSITIVE, code);
            // Once the atv-connect thread has ended, the absence of a toast shows the connection
            // did not fail.
            await(() -> !connecting());
            assertNull(ShadowToast.getLatestToast());

            screen.findViewById(R.id.stb_up).performClick();
            screen.findViewById(R.id.stb_ok).performLongClick();
            screen.findViewById(R.id.stb_netflix).performClick();
            // Keys and links arrive asynchronously, so the test waits for all three key events and
            // the one link before it compares them.
            await(() -> tv.keys.size() == 3 && tv.links.size() == 1);
            // 19 is KEYCODE_DPAD_UP as a short press; 23 is KEYCODE_DPAD_CENTER, which arrives as
            // a start and an end because OK was long-clicked.
            assertEquals(Arrays.asList("19 SHORT", "23 START_LONG", "23 END_LONG"), tv.keys);
            assertEquals(Arrays.asList("https://www.netflix.com/title"), tv.links);
        } finally {
            // The TV is stopped even after a failed assert.
            tv.stop();
        }
    }

    @Test
    public void aFailedTvConnectionIsToldInAToast() throws Exception {
        S screen = launch();
        pick(screen, "127.0.0.3");
        await(() -> !connecting());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("TV connection failed"));
    }

    @Test
    public void capabilityActionsCallConnectSdkAndAHeldKeyRepeats() throws Exception {
        // The proxies planted next send the listeners' ConnectSDK calls into calls.
        S screen = launch();
        set(screen, "keyControl", fake(KeyControl.class, null));
        set(screen, "volumeControl", fake(VolumeControl.class, true));
        View up = screen.findViewById(R.id.stb_up);
        View.OnTouchListener held = heldUp(screen);
        long now = SystemClock.uptimeMillis();
        // ACTION_DOWN is consumed (onTouch returns true), and the 50 ms vibration shows that the
        // planted vibrator was used.
        assertTrue(held.onTouch(up, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        assertEquals(50, shadowOf(screen.getSystemService(Vibrator.class)).getMilliseconds());
        // At 399, 400, 600 and 800 ms the counts are 1, 2, 3 and 4: one up call at touch down, the
        // next at 400 ms, then one every 200 ms; the 399 and 1 steps pin the first repeat to
        // exactly 400 ms.
        int[] expected = {1, 2, 3, 4};
        long[] steps = {399, 1, 200, 200};
        for (int i = 0; i < steps.length; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(steps[i]));
            assertEquals(expected[i], calls.size());
        }
        // ACTION_UP at 800 ms stops the repeats; idling 2 s more adds no call, and all four
        // recorded calls are up.
        held.onTouch(up, MotionEvent.obtain(now, now + 800, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList("up", "up", "up", "up"), calls);

        calls.clear();
        // Mute asks getMute, the proxy answers true and the listener sets the opposite, so the
        // calls read getMute, setMute, muted false.
        mute(screen).onClick(screen.findViewById(R.id.stb_mute));
        assertEquals(Arrays.asList("getMute", "setMute", "muted false"), calls);
    }

    @Test
    public void connectSdkPairingDialogsSendTheKeyOrCancel() throws Exception {
        S screen = launch();
        // A plain device planted as connectedDevice receives the key typed into the pairing
        // dialog.
        ConnectableDevice device = new ConnectableDevice("127.0.0.3");
        set(screen, "connectedDevice", device);
        AlertDialog pin = (AlertDialog) get(screen, pairingDialogField());
        pin.show();
        click(pin, DialogInterface.BUTTON_POSITIVE, "1234");
        assertEquals("1234", device.pairingKey);
        pin.show();
        // Cancel closes the dialog and keeps the earlier key 1234 even though 5678 was typed.
        click(pin, DialogInterface.BUTTON_NEGATIVE, "5678");
        assertFalse(pin.isShowing());
        assertEquals("1234", device.pairingKey);

        // The first-screen note's Cancel gives the device up
        AlertDialog note = (AlertDialog) get(screen, noteDialogField());
        note.show();
        click(note, DialogInterface.BUTTON_NEGATIVE, null);
        assertNull(get(screen, "connectedDevice"));

        // The Android TV remote's pairing dialog cancels too
        screen.getClass().getMethod("showPairingDialog").invoke(screen);
        // The field is read after showPairingDialog runs, and Cancel closes that dialog even with
        // text typed in.
        AlertDialog code = (AlertDialog) get(screen, pairingDialogField());
        click(code, DialogInterface.BUTTON_NEGATIVE, "abcdef");
        assertFalse(code.isShowing());
    }

    @Test
    public void fabFullscreenAndDisconnect() throws Exception {
        // Before a TV: the first tap hides the remote, the second closes the screen
        S screen = launch();
        tap(screen, R.id.floatingActionButton);
        // Order is remote image, banner, FAB, fullscreen, disconnect; with no device, disconnect
        // stays hidden.
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE), mode(screen));
        // performClick runs the listener even though the FAB is now GONE.
        tap(screen, R.id.floatingActionButton);
        assertTrue(screen.isFinishing());

        screen = launch();
        pick(screen, "127.0.0.3");
        tap(screen, R.id.floatingActionButton);
        // With a device picked, the same tap also shows disconnect.
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE), mode(screen));
        tap(screen, R.id.fullscreen);
        // Fullscreen restores the remote image, banner and FAB and hides both option buttons.
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), mode(screen));
        tap(screen, R.id.floatingActionButton);
        // The FAB brings disconnect back, and disconnect drops the connected device.
        tap(screen, R.id.disconnect);
        assertNull(get(screen, "connectedDevice"));
    }

    /**
     * performClick doesn't check visibility, so tests can tap views that are GONE.
     */
    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    // Remote image, banner, FAB, fullscreen and disconnect
    static List<Integer> mode(Activity screen) {
        List<Integer> shown = new ArrayList<>();
        for (int id : new int[]{R.id.remoteview1, R.id.ad_view_container, R.id.floatingActionButton, R.id.fullscreen, R.id.disconnect}) {
            shown.add(screen.findViewById(id).getVisibility());
        }
        return shown;
    }

    @Test
    public void aDiscoveredTvConnectsOnlyWhenItIsTheSavedOne() throws Exception {
        S screen = launch();
        // The saved id set next is upper-cased, so the match passes only if it ignores case or the
        // id has no lower-case letters.
        ConnectableDevice saved = new ConnectableDevice("127.0.0.3");
        set(screen, "savedDeviceId", saved.getId().toUpperCase());
        DiscoveryManagerListener discovery = (DiscoveryManagerListener) screen;
        // A device at another address doesn't match the saved id and is left unconnected.
        discovery.onDeviceAdded(DiscoveryManager.getInstance(), new ConnectableDevice("127.0.0.4"));
        assertNull(get(screen, "connectedDevice"));
        discovery.onDeviceAdded(DiscoveryManager.getInstance(), saved);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(saved, get(screen, "connectedDevice"));
        // Connecting the saved device also brings up the pairing dialog.
        assertTrue(((AlertDialog) get(screen, pairingDialogField())).isShowing());
        // Lets the atv-connect thread finish before the test ends.
        await(() -> !connecting());
    }

    @Test
    public void aClosedScreenIsNoLongerToldOfFoundTvs() throws Exception {
        // The controller is kept so the screen can be paused, stopped and destroyed before
        // discovery starts.
        ActivityController<S> controller = Robolectric.buildActivity(screenClass()).setup();
        S screen = controller.get();
        ConnectableDevice saved = new ConnectableDevice("127.0.0.3");
        set(screen, "savedDeviceId", saved.getId());
        // The property holds only while discovery starts; finally clears it so later tests don't
        // see it.
        System.setProperty("connectsdk.hosts", "127.0.0.3");
        try {
            controller.pause().stop().destroy();
            DiscoveryManager.getInstance().start();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty("connectsdk.hosts");
        }
        // The id matches, yet the destroyed screen did not take the device.
        assertNull(get(screen, "connectedDevice"));
    }

    @Test
    public void aTvThatDisconnectsOrFailsIsForgottenSoTheSavedOneReconnects() throws Exception {
        S screen = launch();
        ConnectableDevice device = pick(screen, "127.0.0.3");
        await(() -> !connecting());
        // A disconnect reported by the device makes the screen drop it.
        device.disconnect();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(get(screen, "connectedDevice"));
        tap(screen, R.id.disconnect);

        set(screen, "savedDeviceId", device.getId());
        ((DiscoveryManagerListener) screen).onDeviceAdded(DiscoveryManager.getInstance(), device);
        shadowOf(Looper.getMainLooper()).idle();
        // With its id saved, rediscovering the same device connects it again.
        assertSame(device, get(screen, "connectedDevice"));
        await(() -> !connecting());
        // A failure reported through the screen's own ConnectableDeviceListener also clears
        // connectedDevice.
        deviceListener(screen).onConnectionFailed(device, null);
        assertNull(get(screen, "connectedDevice"));
    }

    /**
     * Finds the public field whose declared type is exactly ConnectableDeviceListener; with
     * several, the last in getFields order wins, and with none the result is null.
     */
    static ConnectableDeviceListener deviceListener(Activity screen) throws Exception {
        ConnectableDeviceListener listener = null;
        for (Field field : screen.getClass().getFields()) {
            if (field.getType() == ConnectableDeviceListener.class) {
                listener = (ConnectableDeviceListener) field.get(screen);
            }
        }
        return listener;
    }

    @Test
    public void eachPairingTypeShowsItsDialog() throws Exception {
        S screen = launch();
        ConnectableDeviceListener listener = deviceListener(screen);
        ConnectableDevice device = new ConnectableDevice("127.0.0.3");
        AlertDialog note = (AlertDialog) get(screen, noteDialogField());
        AlertDialog pin = (AlertDialog) get(screen, pairingDialogField());
        // NONE shows neither dialog.
        listener.onPairingRequired(device, null, DeviceService.PairingType.NONE);
        assertFalse(note.isShowing() || pin.isShowing());
        // FIRST_SCREEN shows only the note, and a disconnect closes it.
        listener.onPairingRequired(device, null, DeviceService.PairingType.FIRST_SCREEN);
        assertTrue(note.isShowing() && !pin.isShowing());
        listener.onDeviceDisconnected(device);
        assertFalse(note.isShowing());
        // PIN_CODE and MIXED both show only the pairing dialog, which a disconnect closes.
        for (DeviceService.PairingType type : new DeviceService.PairingType[]{DeviceService.PairingType.PIN_CODE, DeviceService.PairingType.MIXED}) {
            listener.onPairingRequired(device, null, type);
            assertTrue(pin.isShowing() && !note.isShowing());
            listener.onDeviceDisconnected(device);
            assertFalse(pin.isShowing());
        }
    }

    @Test
    public void introShowsOnTheFirstLaunchOnly() throws Exception {
        S first = launch();
        // On the first launch the intro is the first fragment, and its message is the Intro_Text
        // string.
        IntroDialog intro = (IntroDialog) first.getFragmentManager().getFragments().get(0);
        assertEquals(first.getString(R.string.Intro_Text),
                shadowOf((AlertDialog) intro.getDialog()).getMessage().toString());
        assertTrue(intro.getDialog().isShowing());
        // The second launch sees what the first left behind, so no fragment is added.
        S second = launch();
        assertTrue(second.getFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void premiumGrantHidesThePremiumItemAndBannerMarginsOnTheNextLaunch() throws Exception {
        S screen = launch();
        // Before c runs, the scroll view keeps a bottom margin and the premium item shows.
        assertTrue(margin(screen, R.id.scrollView2) > 0);
        assertTrue(menu(screen).findItem(R.id.premium).isVisible());
        // c is public and invoked by reflection; its effect is checked only on the next launch,
        // through both margins and the menu.
        screen.getClass().getMethod("c").invoke(screen);
        S next = launch();
        assertEquals(0, margin(next, R.id.scrollView2));
        assertEquals(0, margin(next, R.id.frameLayout));
        assertFalse(menu(next).findItem(R.id.premium).isVisible());
    }

    // The options menu as the screen fills it
    static Menu menu(Activity screen) {
        // A PopupMenu provides a real Menu to fill without showing one; it is anchored to the
        // screen's root layout.
        Menu menu = new PopupMenu(screen, screen.findViewById(R.id.layout)).getMenu();
        screen.onCreateOptionsMenu(menu);
        return menu;
    }

    static int margin(Activity screen, int id) {
        // The cast requires the view's layout params to carry margins.
        return ((ViewGroup.MarginLayoutParams) screen.findViewById(id).getLayoutParams()).bottomMargin;
    }
}
