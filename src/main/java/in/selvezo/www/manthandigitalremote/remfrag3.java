/*
 * Runs a TV remote screen that finds devices on the Wi-Fi network through the Connect SDK
 * DiscoveryManager, connects to them, and gives each remote button its listeners once a device
 * reports ready. `onCreate` builds the dialogs, reads the saved device id, vibration flag and
 * background colour, and starts discovery. After that, `onDeviceAdded` either auto-connects to the
 * saved device or opens the picker, and the shared `connectableDeviceListener` handles pairing,
 * readiness, failure and disconnection. The `connectedDevice` field is the state most methods
 * share: null means no device, which decides between showing the picker and showing the "already
 * connected" toast. The same activity also manages premium status, an adaptive banner ad, a rate
 * prompt and the options menu, and keeps user settings in SharedPreferences.
 */
package in.selvezo.www.manthandigitalremote;

import a3.c_2;

import helpers.AppPrefs;
import helpers.IntroDialog;

import remote.AtvConnectCallback;
import remote.B1ClickListener;
import remote.B1FallbackListener;
import remote.ButtonChain;
import remote.ChannelDownFallbackListener;
import remote.ChannelDownRepeatAction;
import remote.ChannelUpFallbackListener;
import remote.ChannelUpRepeatAction;
import remote.ConnectedFabListener;
import remote.DevicePickListener;
import remote.DisconnectClickListener;
import remote.DisneyClickListener;
import remote.DisneyFallbackListener;
import remote.DownFallbackListener;
import remote.DownRepeatAction;
import remote.FullscreenClickListener;
import remote.HomeClickListener;
import remote.HomeFallbackListener;
import remote.InitTaskListener;
import remote.LeftFallbackListener;
import remote.LeftRepeatAction;
import remote.MuteClickListener;
import remote.MuteFallbackListener;
import remote.NetflixClickListener;
import remote.NetflixFallbackListener;
import remote.OkClickListener;
import remote.OkFallbackListener;
import remote.OkLongClickListener;
import remote.OkLongFallbackListener;
import remote.PairCodeCancelListener;
import remote.PairCodeOkListener;
import remote.PairingInfoCancelListener;
import remote.ParamountClickListener;
import remote.ParamountFallbackListener;
import remote.PowerClickListener;
import remote.PowerFallbackListener;
import remote.RepeatTouchListener;
import remote.ReturnClickListener;
import remote.ReturnFallbackListener;
import remote.RightFallbackListener;
import remote.RightRepeatAction;
import remote.SettingClickListener;
import remote.SettingFallbackListener;
import remote.SourceClickListener;
import remote.SourceFallbackListener;
import remote.TvClickListener;
import remote.TvFallbackListener;
import remote.UpFallbackListener;
import remote.UpRepeatAction;
import remote.VoiceClickListener;
import remote.VoiceFallbackListener;
import remote.VolumeDownFallbackListener;
import remote.VolumeDownRepeatAction;
import remote.VolumeUpFallbackListener;
import remote.VolumeUpRepeatAction;
import remote.YoutubeClickListener;
import remote.YoutubeFallbackListener;

import hotchemi.android.rate.AppRate;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.ConsumerIrManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.device.DevicePicker;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.discovery.provider.CastDiscoveryProvider;
import com.connectsdk.service.CastService;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import in.selvezo.www.manthandigitalremote.atv.AndroidRemoteTv;
import in.selvezo.www.manthandigitalremote.atv.AndroidTVControl;

import java.util.List;
import java.util.Timer;

import strings.StringDecoder;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Screen activity that receives device discovery events as a DiscoveryManagerListener and
 * implements `c_3`, whose methods `c`, `a`, `d` and `i` are defined further down.
 */
public class remfrag3
        extends AppCompatActivity
        implements DiscoveryManagerListener, a3.c_2.c_3
{
    /**
     * A new instance is built on each `onDeviceReady`, and `PinOkListener` sends the typed pairing
     * code through it. It stays null until the first device becomes ready.
     */
    public AndroidRemoteTv androidRemoteTv;
    public String ipAddress;
    /**
     * Loaded in `onCreate` with true as the default when nothing is stored, flipped by the
     * vibration menu item, and read by `applyVibration`.
     */
    public boolean vibrationEnabled;

    /**
     * Looked up in `onCreate`, where it is made transparent for premium users, and hidden by
     * `FabClickListener` on its first click.
     */
    public FrameLayout adViewContainer;
    public AdView adView;
    /**
     * Static and given the activity, so listener classes outside this one can call it. Each call
     * either gives a 50 ms pulse or, with vibration off, cancels any vibration that is running.
     */
    public static void applyVibration(remfrag3 remfrag) {
        if (remfrag.vibrationEnabled) {
            remfrag.vibrator.vibrate(50); // Adjust duration as needed
        } else {
            // With vibration disabled the call still reaches the vibrator, to stop any pulse
            // already in progress.
            remfrag.vibrator.cancel();
        }
    }

    /**
     * Fetched near the end of `onCreate`. Whenever it is null, or the hardware has no IR emitter,
     * the code takes the Wi-Fi path: fallback click listeners in `onDeviceReady` and the picker in
     * `onDeviceAdded`.
     */
    public ConsumerIrManager irManager;
    /**
     * Decoded once per instance and handed to Glide in `onCreate`, which shows the `remote3`
     * drawable until the image arrives.
     */
    public final String remoteImageUrl = StringDecoder
            .decode(7308339335144011173L);
    public ImageView remoteImageView;
    public Vibrator vibrator;
    /**
     * Listener set on the view returned by the last `ButtonChain.bind` call in `onCreate`. A click
     * vibrates, then either opens the picker or shows the toast, depending on Wi-Fi and
     * `connectedDevice`.
     */
    public final class BackButtonClickListener implements View.OnClickListener
    {

        public BackButtonClickListener()
        {

        }

        @Override
        public void onClick(View v)
        {
            applyVibration(remfrag3.this);
            // Runs after the vibration, so the feedback is given even when no Wi-Fi connection
            // exists and only a toast follows.
            connectToWifiDevice();
        }
    }
    /**
     * Default background when no color was saved: opaque white.
     */
    public static final int NO_COLOR = Color.WHITE;
    /**
     * Built in `onCreate` from the activity and `appInstallId`. `onActivityResult` offers each
     * result to it first, and the premium dialog's purchase button calls it.
     */
    public c_2 connectSdkHelper;
    /**
     * Process-wide singleton taken after `DiscoveryManager.init`. `onDestroy` removes this
     * activity as a listener and stops it.
     */
    public DiscoveryManager discoveryManager;
    /**
     * Read once in `onCreate`, with null when nothing is stored. A null value turns off
     * auto-connect in `onDeviceAdded`, and `onDeviceReady` writes a new id after each successful
     * connection.
     */
    public String savedDeviceId;
    public DevicePicker devicePicker;
    /**
     * The device this screen is working with. It is set in `onDeviceAdded` on auto-connect and
     * cleared on connection failure or disconnect. While it is non-null, discovery events don't
     * open the picker.
     */
    public ConnectableDevice connectedDevice;
    /**
     * Built in `onCreate` by the Connect SDK `DevicePicker` and shown by `connectToWifiDevice`.
     */
    public AlertDialog devicePickerDialog;
    /**
     * Shown for FIRST_SCREEN pairing and dismissed when the device becomes ready or disconnects.
     */
    public AlertDialog pairingInfoDialog;
    /**
     * First built in `onCreate` with the PairCode listeners. Every call to `showPairingDialog`
     * replaces it with a new dialog that uses the Pin listeners.
     */
    public AlertDialog pairingDialog;
    public ConstraintLayout rootLayout;
    /**
     * Set to `this` in `onCreate`. The device listener uses it to reach `getSharedPreferences`.
     */
    public remfrag3 self;

    /**
     * Static, so every instance of this activity shares the last value read from
     * `AppPrefs.getBillingKey` in `onCreate`.
     */
    public static String  appInstallId = null;

    // Decoded when the class is loaded; the results are not kept
    static {
        StringDecoder.decode(7308334348686980517L);
        StringDecoder.decode(7308330655015105957L);
        StringDecoder.decode(7308330053719684517L);
        StringDecoder.decode(7308326360047809957L);
        StringDecoder.decode(7308325758752388517L);
        StringDecoder.decode(7308325157456967077L);
        StringDecoder.decode(7308321463785092517L);
        StringDecoder.decode(7308320862489671077L);
        StringDecoder.decode(7308317168817796517L);
        StringDecoder.decode(7308313475145921957L);
        StringDecoder.decode(7308312873850500517L);
        StringDecoder.decode(7308309180178625957L);
        StringDecoder.decode(7308309145818887589L);
        StringDecoder.decode(7308309094279280037L);
    }

    /**
     * Capability handles filled from `connectedDevice` in `onDeviceReady`. Nothing in this class
     * clears them, so they keep the last ready device's values.
     */
    public Launcher launcherControl;
    public MediaControl mediaControl;
    public TVControl tvControl;
    public VolumeControl volumeControl;
    public TextInputControl textInputControl;
    public MouseControl mouseControl;
    public ExternalInputControl externalInputControl;
    public PowerControl powerControl;
    public KeyControl keyControl;
    /**
     * Kept from `onCreateOptionsMenu` so its check state starts out matching `vibrationEnabled`.
     */
    public MenuItem vibrationMenuItem;
    /**
     * Assigned only when the menu is built while premium is unlocked, and stays null otherwise.
     */
    public MenuItem premiumMenuItem;
    /**
     * Current root background. It starts from preferences, with `NO_COLOR` when unset, and the
     * colour picker's OK button updates it.
     */
    public int backgroundColor;
    /**
     * A single instance, attached to each device that `onDeviceAdded` auto-connects, so every
     * device event lands in the same handlers and updates the same fields.
     */
    public final ConnectableDeviceListener connectableDeviceListener =
            new ConnectableDeviceListener() {

                @Override
                public void onDeviceReady(final ConnectableDevice device) {
                    if (pairingInfoDialog.isShowing()) {
                        pairingInfoDialog.dismiss();
                    }
                    if (pairingDialog.isShowing()) {
                        pairingDialog.dismiss();
                    }
                    // Works from the `connectedDevice` field rather than the callback argument, so
                    // the field must be non-null when this handler runs.
                    final ConnectableDevice readyDevice = connectedDevice;
                    final String androidtvipaddress = readyDevice.getIpAddress();
                    androidRemoteTv = new AndroidRemoteTv(getApplicationContext());
                    // Connects the new Android TV remote object to the ready device's IP address,
                    // with `AtvConnectCallback` receiving the outcome. The pairing code typed next
                    // is sent over this connection.
                    AndroidTVControl.connectTV(getApplicationContext(), androidRemoteTv, androidtvipaddress, new AtvConnectCallback(remfrag3.this));
                    // Replaces `pairingDialog` with a non-cancelable dialog whose OK button sends
                    // the code through `androidRemoteTv`, assigned two lines earlier.
                    showPairingDialog();
                    connectedDevice = readyDevice;
                    // Each handle comes from `ConnectableDevice.getCapability` for the matching
                    // interface and is read later by the button listeners.
                    launcherControl = connectedDevice.getCapability(Launcher.class);
                    mediaControl = connectedDevice.getCapability(MediaControl.class);
                    tvControl = connectedDevice.getCapability(TVControl.class);
                    volumeControl = connectedDevice.getCapability(VolumeControl.class);
                    textInputControl = connectedDevice.getCapability(TextInputControl.class);
                    mouseControl = connectedDevice.getCapability(MouseControl.class);
                    externalInputControl = connectedDevice.getCapability(ExternalInputControl.class);
                    powerControl = connectedDevice.getCapability(PowerControl.class);
                    keyControl = connectedDevice.getCapability(KeyControl.class);

                    // Replaces the `FabClickListener` installed in `onCreate` with
                    // `ConnectedFabListener`, and wires the fullscreen and disconnect buttons for
                    // the connected state.
                    FloatingActionButton floatingActionButton = findViewById(R.id.floatingActionButton);
                    FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
                    FloatingActionButton disconnect = findViewById(R.id.disconnect);
                    floatingActionButton.setOnClickListener(new ConnectedFabListener(remfrag3.this, floatingActionButton, fullscreen, disconnect));
                    fullscreen.setOnClickListener(new FullscreenClickListener(remfrag3.this, fullscreen));
                    disconnect.setOnClickListener(new DisconnectClickListener(remfrag3.this));

                    // Every button below follows the same three-way rule. If the device reports
                    // the decoded capability, a network listener is set. Otherwise, with an IR
                    // emitter present, nothing is set and the button keeps whatever listener it
                    // already had. Without an emitter a fallback click listener is set. Example:
                    // up is supported, so stb_up gets a touch listener that repeats.
                    if (connectedDevice.hasCapability(StringDecoder.decode(7308337501192975781L)))
                    {

                        // Holding the button is handled by `RepeatTouchListener` with 400 ms
                        // before the first repeat and 200 ms between repeats. Those fields are
                        // read when this callback runs, well after construction, so declaring them
                        // below the listener causes no problem.
                        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelayMs, repeatIntervalMs, new UpRepeatAction(remfrag3.this)));

                    }
                    else
                    {

                        // The IR branch is deliberately empty, so on IR-capable phones an
                        // unsupported capability leaves the button exactly as `onCreate` left it.
                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_up).setOnClickListener(new UpFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308337445358400933L)))
                    {
                        // Same pattern as up: down repeats while held if supported, and otherwise
                        // falls back when no IR emitter exists.
                        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelayMs, repeatIntervalMs, new DownRepeatAction(remfrag3.this)));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_down).setOnClickListener(new DownFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308337389523826085L)))
                    {
                        // Left also uses the 400/200 ms repeat timing while held.
                        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelayMs, repeatIntervalMs, new LeftRepeatAction(remfrag3.this)));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_left).setOnClickListener(new LeftFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308337333689251237L)))
                    {
                        // Right also uses the 400/200 ms repeat timing while held.
                        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelayMs, repeatIntervalMs, new RightRepeatAction(remfrag3.this)));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_right).setOnClickListener(new RightFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308337277854676389L)))
                    {
                        // OK is a single click with no repeat. Its long press is decided
                        // separately below against its own capability.
                        findViewById(R.id.stb_ok).setOnClickListener(new OkClickListener(remfrag3.this));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_ok).setOnClickListener(new OkFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308337222020101541L)))
                    {
                        // The long-press listener goes on the same `stb_ok` view as the click
                        // listener, so the two actions are independent. A device can support one
                        // without the other.
                        findViewById(R.id.stb_ok).setOnLongClickListener(new OkLongClickListener(remfrag3.this));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_ok).setOnLongClickListener(new OkLongFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308337166185526693L)))
                    {
                        // Volume up repeats while held, so a long press changes the volume in
                        // steps.
                        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelayMs, repeatIntervalMs, new VolumeUpRepeatAction(remfrag3.this)));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_volup).setOnClickListener(new VolumeUpFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308337110350951845L)))
                    {
                        // Volume down mirrors volume up, with the same 400/200 ms timing.
                        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelayMs, repeatIntervalMs, new VolumeDownRepeatAction(remfrag3.this)));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_voldown).setOnClickListener(new VolumeDownFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308337054516376997L)))
                    {
                        // Mute is a single click and does not repeat while held.
                        findViewById(R.id.stb_mute).setOnClickListener(new MuteClickListener(remfrag3.this));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_mute).setOnClickListener(new MuteFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308336998681802149L)))
                    {
                        // Channel up repeats while held, stepping one channel per repeat interval.
                        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelayMs, repeatIntervalMs, new ChannelUpRepeatAction(remfrag3.this)));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_chup).setOnClickListener(new ChannelUpFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308336942847227301L)))
                    {
                        // Channel down mirrors channel up.
                        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelayMs, repeatIntervalMs, new ChannelDownRepeatAction(remfrag3.this)));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_chdown).setOnClickListener(new ChannelDownFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308336887012652453L)))
                    {

                        // Power is a single click, handled by `PowerClickListener` when supported.
                        findViewById(R.id.stb_power).setOnClickListener(new PowerClickListener(remfrag3.this));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_power).setOnClickListener(new PowerFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308336831178077605L)))
                    {
                        // Home and the buttons after it use plain click listeners. Only
                        // directions, volume and channel use the repeating touch listener.
                        findViewById(R.id.stb_home).setOnClickListener(new HomeClickListener(remfrag3.this));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_home).setOnClickListener(new HomeFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308336775343502757L)))
                    {
                        // Return is wired the same way, as a click listener or a fallback.
                        findViewById(R.id.stb_return).setOnClickListener(new ReturnClickListener(remfrag3.this));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_return).setOnClickListener(new ReturnFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308336719508927909L)))
                    {
                        // The settings button gets a click listener. The same view is also the
                        // start of the `ButtonChain` sequence in `onCreate`.
                        findViewById(R.id.stb_setting).setOnClickListener(new SettingClickListener(remfrag3.this));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_setting).setOnClickListener(new SettingFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308336663674353061L)))
                    {
                        // Source is wired as a click listener or a fallback.
                        findViewById(R.id.stb_source).setOnClickListener(new SourceClickListener(remfrag3.this));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_source).setOnClickListener(new SourceFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308336607839778213L)))
                    {
                        // The tv button is wired as a click listener or a fallback.
                        findViewById(R.id.stb_tv).setOnClickListener(new TvClickListener(remfrag3.this));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_tv).setOnClickListener(new TvFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308336552005203365L)))
                    {
                        // Voice is wired as a click listener or a fallback.
                        findViewById(R.id.stb_voice).setOnClickListener(new VoiceClickListener(remfrag3.this));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_voice).setOnClickListener(new VoiceFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308336496170628517L)))
                    {
                        // App-launch buttons follow the same capability, IR, fallback rule as the
                        // others.
                        findViewById(R.id.stb_netflix).setOnClickListener(new NetflixClickListener(remfrag3.this));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_netflix).setOnClickListener(new NetflixFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308336440336053669L)))
                    {
                        // Same rule for this app-launch button.
                        findViewById(R.id.stb_youtube).setOnClickListener(new YoutubeClickListener(remfrag3.this));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_youtube).setOnClickListener(new YoutubeFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308336384501478821L)))
                    {
                        // Same rule for this app-launch button.
                        findViewById(R.id.stb_paramount).setOnClickListener(new ParamountClickListener(remfrag3.this));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_paramount).setOnClickListener(new ParamountFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308336328666903973L)))
                    {
                        // Same rule for this app-launch button.
                        findViewById(R.id.stb_disney).setOnClickListener(new DisneyClickListener(remfrag3.this));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_disney).setOnClickListener(new DisneyFallbackListener(remfrag3.this));
                        }

                    }

                    if (connectedDevice.hasCapability(StringDecoder.decode(7308336272832329125L)))
                    {
                        // Same rule for `stb_b1`.
                        findViewById(R.id.stb_b1).setOnClickListener(new B1ClickListener(remfrag3.this));
                    }
                    else
                    {

                        if (irManager != null && irManager.hasIrEmitter())
                        {

                        }
                        else
                        {
                            findViewById(R.id.stb_b1).setOnClickListener(new B1FallbackListener(remfrag3.this));
                        }

                    }
                    // The device id is saved only after all listeners are wired. A later
                    // `onCreate` reads an id from preferences into `savedDeviceId` for
                    // auto-connect.
                    SharedPreferences preferences = self.getSharedPreferences(StringDecoder.decode(7308337638631929253L), MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString(StringDecoder.decode(7308337578502387109L), readyDevice.getId());
                    // `apply` writes asynchronously, so the UI thread is not blocked by disk I/O.
                    editor.apply();
                }

                @Override
                public void onConnectionFailed(
                        ConnectableDevice device, ServiceCommandError error) {
                    // Disconnects through the field, not the callback argument, so connectedDevice
                    // must be non-null here. The device is then forgotten.
                    connectedDevice.disconnect();
                    connectedDevice = null;
                }

                @Override
                public void onDeviceDisconnected(ConnectableDevice device) {
                    // The device is forgotten, so the picker and the saved device's auto-connect
                    // work again; the cached capabilities keep their values.
                    connectedDevice = null;
                    // Both pairing dialogs are closed, so no prompt stays open for a device that
                    // has gone.
                    if (pairingInfoDialog.isShowing()) {
                        pairingInfoDialog.dismiss();
                    }
                    if (pairingDialog.isShowing()) {
                        pairingDialog.dismiss();
                    }
                }

                // Capability changes are ignored, so the buttons stay wired as they were when the
                // device became ready.
                @Override
                public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
                }

                // Chooses the prompt from the pairing type. FIRST_SCREEN shows the information
                // dialog, PIN_CODE and MIXED show the code-entry dialog, and NONE shows nothing.
                // The code dialog shown is whichever one is in `pairingDialog` at the time: the
                // `onCreate` one until a ready event has replaced it.
                @Override
                public void onPairingRequired(ConnectableDevice device, DeviceService service, com.connectsdk.service.DeviceService.PairingType pairingType) {
                    switch (pairingType) {
                        case FIRST_SCREEN:
                            pairingInfoDialog.show();
                            break;
                        case PIN_CODE:
                        case MIXED:
                            pairingDialog.show();
                            break;
                        case NONE:
                        default:
                            break;
                    }
                }
            };
    public final int initialDelayMs = 400; // Initial delay before repeat starts

    public final int repeatIntervalMs = 200; // Time between repeats

    public boolean searchStarted = false;

    // A timer is created here but not kept
    {
        new Timer();
    }

    @SuppressLint({"WrongViewCast", "MissingInflatedId"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DiscoveryManager.init(this.getApplicationContext());
        // `FLAG_SECURE` stops the system from allowing screenshots or screen recording of this
        // window.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem3);

        // Assumes the activity theme provides an action bar. `getSupportActionBar` returns null
        // otherwise.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
         // Initialize vibrator
        vibrator = (Vibrator) getSystemService(StringDecoder.decode(7308338665129112997L));

        appInstallId = AppPrefs.getBillingKey(this);

        // The activity is passed twice, once as the first argument and once after the install id.
        // It implements `c_3`, whose methods appear below.
        connectSdkHelper = new c_2(this, appInstallId, this);
        connectSdkHelper.c();
        final String SKU_PREMIUM = StringDecoder
                .decode(7308338626474407333L);
        // If the map `b` in the helper's `e` object holds the premium key, premium is stored and
        // four ad unit ids are replaced before the banner below reads its id.
        final a3.b_2 prefs = connectSdkHelper.e;
        prefs.f();
        if (prefs.b.containsKey(SKU_PREMIUM)) {
            AppPrefs.setPremium(this);
            premiumUnlocked = true;
            AppPrefs.setBannerId(this, StringDecoder
                    .decode(7308338592114668965L));
            AppPrefs.setInterstitialId(this, StringDecoder
                    .decode(7308338570639832485L));
            AppPrefs.setNativeId(this, StringDecoder
                    .decode(7308338549164996005L));
            AppPrefs.setAppOpenId(this, StringDecoder
                    .decode(7308338527690159525L));
        }
        // Reads premium back from `AppPrefs`, so premium stored in an earlier run also counts even
        // when the key above is missing this time.
        premiumUnlocked = AppPrefs.isPremium(this);
        // For premium users the bottom margins of the scroll view and frame layout drop to 0 and
        // the ad container becomes transparent. The banner further down is still created.
        if (premiumUnlocked) {
            ScrollView scrollView = findViewById(R.id.scrollView2);

            // Set the new bottom margin
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            params.bottomMargin = 0;
            scrollView.setLayoutParams(params);
            adViewContainer = findViewById(R.id.ad_view_container);
            adViewContainer.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout frameLayout = findViewById(R.id.frameLayout);

            // Set the new bottom margin
            ViewGroup.MarginLayoutParams paramsf = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            paramsf.bottomMargin = 0;
            frameLayout.setLayoutParams(paramsf);
        }
        self = this;
        String deviceKey = StringDecoder
                .decode(7308338506215323045L);
        SharedPreferences sharedPreferences = getSharedPreferences(deviceKey, MODE_PRIVATE);
        // A null result, meaning no device was ever saved, turns auto-connect off in
        // `onDeviceAdded`.
        savedDeviceId = sharedPreferences.getString(StringDecoder
                .decode(7308338446085780901L), null);
        devicePicker = new DevicePicker(this);
        String searching = getString(R.string.Searching_For_Devices_On_Wifi);
        String note = getString(R.string.Same_Network_Note);
        // The picker title is built from decoded pieces around two localised strings, and
        // `DevicePickListener` receives the user's choice.
        devicePickerDialog = devicePicker.getPickerDialog(StringDecoder
                .decode(7308338025178985893L)+ searching +StringDecoder
                .decode(7308338016589051301L)+ note +StringDecoder
                .decode(7308337999409182117L), new DevicePickListener(this));

        // The positive button has no listener, so it only closes the dialog. The negative button
        // goes to `PairingInfoCancelListener`.
        pairingInfoDialog = new AlertDialog.Builder(this)
                .setTitle(StringDecoder
                        .decode(7308337990819247525L))
                .setMessage(StringDecoder
                        .decode(7308337922099770789L))
                .setPositiveButton(StringDecoder
                        .decode(7308337746006111653L), null)
                .setNegativeButton(StringDecoder
                        .decode(7308337724531275173L)
                        , new PairingInfoCancelListener(this)).create();

        // This text field belongs only to the `onCreate` version of `pairingDialog`.
        // `showPairingDialog` creates its own.
        EditText editText = new EditText(this);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);

        final InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(7308337694466504101L));

        String enterCode = getString(R.string.Pairing_Dialog);

        // First pairing dialog, used by `onPairingRequired` for PIN_CODE and MIXED until
        // `showPairingDialog` replaces the field.
        pairingDialog = new AlertDialog.Builder(remfrag3.this)
                .setTitle(enterCode)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, new PairCodeOkListener(imm, editText, remfrag3.this))
                .setNegativeButton(android.R.string.cancel, new PairCodeCancelListener(imm, editText, remfrag3.this))
                .create();
        discoveryManager = DiscoveryManager.getInstance();
        // Pairing level ON lets services ask for pairing, which is what triggers
        // `onPairingRequired` on the device listener.
        discoveryManager.setPairingLevel(DiscoveryManager.PairingLevel.ON);
        // Registers the Cast service with its discovery provider, so Cast devices can appear in
        // discovery results.
        discoveryManager.registerDeviceService(CastService.class, CastDiscoveryProvider.class);

        // The listener is added before `start`, so no early `onDeviceAdded` event is missed.
        discoveryManager.addListener(this);
        DiscoveryManager.getInstance().start();

        // Initialize vibration setting from SharedPreferences
        String vibrationkey =StringDecoder
                .decode(7308338368776369573L);
        vibrationEnabled = getSharedPreferences(vibrationkey, MODE_PRIVATE)
                .getBoolean(StringDecoder
                        .decode(7308338317236762021L), true);// Default to true if not set

        rootLayout = findViewById(R.id.layout);
        // Retrieve saved background color
        String bgprefsKey = StringDecoder
                .decode(7308338282877023653L);
        SharedPreferences bgprefs = getSharedPreferences(bgprefsKey, MODE_PRIVATE);
        backgroundColor = bgprefs.getInt(StringDecoder
                .decode(7308338261402187173L), NO_COLOR);
        // Applies the saved colour at once. The colour picker later changes both the field and the
        // view.
        rootLayout.setBackgroundColor(backgroundColor);

        FloatingActionButton floatingActionButton = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
        // Initial floating button behaviour, before any device is ready. `onDeviceReady` swaps it
        // for `ConnectedFabListener`.
        floatingActionButton.setOnClickListener(new FabClickListener(this, floatingActionButton, fullscreen));

        // The intro is not cancelable, so back presses and outside touches don't dismiss it.
        if (AppPrefs.shouldShowIntro(remfrag3.this))
        {
            DialogFragment intro = new IntroDialog();
            intro.setCancelable(false);
            intro.show(getSupportFragmentManager(), StringDecoder
                    .decode(7308338239927350693L));
        }

        // `InitTaskListener` receives the update info only when the Play Core request succeeds.
        // Failures have no listener here.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new InitTaskListener(this));

        // The rate prompt appears once the app has been installed at least 1 day and launched at
        // least 2 times. After a dismissal it waits the 2-day remind interval, and it has no
        // "later" button. `monitor` counts this launch before the check.
        AppRate appRate = AppRate.with(this);

        appRate.setShowLaterButton(false);
        appRate.setInstallDays(1);
        appRate.setLaunchTimes(2);
        appRate.setRemindInterval(2);

        appRate.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);
        // The completion listener is empty, so loading the banner below does not wait for
        // initialisation to finish.
        MobileAds.initialize(this, new AdsInitListener());
        adViewContainer = findViewById(R.id.ad_view_container);

        // Create an AdView programmatically.
        adView = new AdView(remfrag3.this);
        // The unit id is read from `AppPrefs` after the premium branch, so a newly unlocked
        // premium user gets the replacement id in this same run.
        adView.setAdUnitId(AppPrefs.getBannerId(getApplicationContext()));
        adViewContainer.addView(adView);

        // Determine the ad size and load the ad.
        AdRequest.Builder builder = new AdRequest.Builder();

        AdRequest adRequest = builder.build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The adaptive banner takes its width in dp. For example, 1080 px wide at density 2.625
        // gives an adWidth of 411.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(remfrag3.this, adWidth);
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
        adViewContainer.setVisibility(View.VISIBLE);

        remoteImageView = findViewById(R.id.remoteview1);

        RequestManager requestManager = Glide.with(this);
        // Glide shows the `remote3` drawable until the image at `remoteImageUrl` has loaded into
        // `remoteImageView`.
        requestManager.as(Drawable.class)
                .load(remoteImageUrl).placeholder(R.drawable.remote3)
                .into(remoteImageView);
        // Initialize IR Manager
        irManager = (ConsumerIrManager) getSystemService(StringDecoder.decode(7308338188387743141L));

        // Each call takes the view returned by the previous one
        View stb_setting = findViewById(R.id.stb_setting);
        // Twenty-one bind calls, starting from `stb_setting`, run through the remote's button ids
        // in this fixed order. Only the view returned by the last call, after `stb_up`, gets
        // `BackButtonClickListener` below.
        stb_setting = ButtonChain.bind(this, stb_setting, R.id.stb_voice);
        stb_setting = ButtonChain.bind(this, stb_setting, R.id.stb_b1);
        stb_setting = ButtonChain.bind(this, stb_setting, R.id.stb_netflix);
        stb_setting = ButtonChain.bind(this, stb_setting, R.id.stb_youtube);
        stb_setting = ButtonChain.bind(this, stb_setting, R.id.stb_disney);
        stb_setting = ButtonChain.bind(this, stb_setting, R.id.stb_paramount);
        stb_setting = ButtonChain.bind(this, stb_setting, R.id.stb_source);
        stb_setting = ButtonChain.bind(this, stb_setting, R.id.stb_power);
        stb_setting = ButtonChain.bind(this, stb_setting, R.id.stb_volup);
        stb_setting = ButtonChain.bind(this, stb_setting, R.id.stb_mute);
        stb_setting = ButtonChain.bind(this, stb_setting, R.id.stb_chup);
        stb_setting = ButtonChain.bind(this, stb_setting, R.id.stb_chdown);
        stb_setting = ButtonChain.bind(this, stb_setting, R.id.stb_voldown);
        stb_setting = ButtonChain.bind(this, stb_setting, R.id.stb_down);
        stb_setting = ButtonChain.bind(this, stb_setting, R.id.stb_return);
        stb_setting = ButtonChain.bind(this, stb_setting, R.id.stb_tv);
        stb_setting = ButtonChain.bind(this, stb_setting, R.id.stb_home);
        stb_setting = ButtonChain.bind(this, stb_setting, R.id.stb_right);
        stb_setting = ButtonChain.bind(this, stb_setting, R.id.stb_left);
        stb_setting = ButtonChain.bind(this, stb_setting, R.id.stb_ok);
        stb_setting = ButtonChain.bind(this, stb_setting, R.id.stb_up);

// Set the OnClickListener for the last view
        stb_setting.setOnClickListener(new BackButtonClickListener());
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        this.getMenuInflater().inflate(R.menu.remotemenu_wifi, menu);

        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        if (premiumUnlocked) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        vibrationMenuItem.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public void c() {
        Toast.makeText(this.getApplicationContext(), this.getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AppPrefs.setPremium(this);
        premiumUnlocked = true;
        AppPrefs.setBannerId(this, StringDecoder
                .decode(7308334541960508837L));
        AppPrefs.setInterstitialId(this, StringDecoder
                .decode(7308334520485672357L));
        AppPrefs.setNativeId(this, StringDecoder
                .decode(7308334499010835877L));
        AppPrefs.setAppOpenId(this, StringDecoder
                .decode(7308334477535999397L));
    }

    /**
     * Empty, as are `d` and `i`: these interface callbacks have no effect on this screen.
     */
    @Override
    public void a() {

    }

    @Override
    public void d() {

    }

    @Override
    public void i()
    {

    }

    /**
     * Set in `onCreate` and `c`. `onCreateOptionsMenu` reads it to hide the premium entry.
     */
    public boolean premiumUnlocked;
    public boolean fullscreen = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The helper gets each result first. Only when its `e` method returns false does the
        // default activity handling run.
        if (!connectSdkHelper.e(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

            // Dismissing dialogs while the activity is destroyed keeps the window manager from
            // reporting a leaked window.
            if (devicePickerDialog != null)
                devicePickerDialog.dismiss();

            if (connectedDevice != null){
                connectedDevice.disconnect();}

            // The discovery manager outlives this screen: it stops searching and no longer reports to it.
            discoveryManager.removeListener(this);
            discoveryManager.stop();
            // The pairing dialog shown on device ready is closed with the screen.
            if (pairingDialog != null)
                pairingDialog.dismiss();
    }

    @Override
    public void onDeviceAdded(com.connectsdk.discovery.DiscoveryManager manager, ConnectableDevice device) {
        if (!(savedDeviceId == null || connectedDevice != null))
        {
            // A non-matching device is ignored while a saved id exists, so other devices arriving
            // don't open the picker.
            if (device.getId().equalsIgnoreCase(savedDeviceId))
            {
                connectedDevice = device;
                // The listener is attached before `connect`, so the pairing and ready callbacks
                // reach this screen.
                connectedDevice.addListener(connectableDeviceListener);

                connectedDevice.connect();
            }
        }
        else if (irManager == null || !irManager.hasIrEmitter())
        {
            // With a device already connected, this ends in the "already connected" toast rather
            // than the picker.
            connectToWifiDevice();
        }
    }

    @Override
    public void onDeviceUpdated(com.connectsdk.discovery.DiscoveryManager manager, ConnectableDevice device) {

    }

    @Override
    public void onDeviceRemoved(com.connectsdk.discovery.DiscoveryManager manager, ConnectableDevice device) {
    }

    @Override
    public void onDiscoveryFailed(com.connectsdk.discovery.DiscoveryManager manager, ServiceCommandError error) {

    }

    @Override
    public void onPause()
    {
        super.onPause();
        SharedPreferences.Editor editor = getSharedPreferences(StringDecoder
                .decode(7308334456061162917L), MODE_PRIVATE).edit();
        editor.putString(StringDecoder
                .decode(7308334447471228325L), this.getClass().getName());
        editor.apply();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Builds a fresh, non-cancelable code dialog on every call and replaces the `pairingDialog`
     * field with it. Back presses and outside touches don't close it, so only OK, which sends the
     * code, or Cancel, which closes it, can dismiss it.
     */
    public void showPairingDialog() {
        EditText editText = new EditText(this);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.requestFocus();

        final InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(7308338136848135589L));

        String enterCode = getString(R.string.Pairing_Dialog);

        pairingDialog = new AlertDialog.Builder(this)
                .setTitle(enterCode)
                .setView(editText)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new PinOkListener(imm, editText, this))
                .setNegativeButton(android.R.string.cancel, new PinCancelListener(imm, editText, this))
                .create();

        pairingDialog.show();
    }

    /**
     * Three outcomes. Without Wi-Fi a long toast is shown. With Wi-Fi and no device the picker
     * opens. With Wi-Fi and a device a short toast is shown. The `isFinishing` check avoids
     * showing a dialog on an activity that is closing.
     */
    public void connectToWifiDevice() {
        ConnectivityManager cm = (ConnectivityManager) remfrag3.this.getSystemService(StringDecoder.decode(7308338081013560741L));
        NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (netInfo.isConnected()) {
            if (!isFinishing()) {
                if (connectedDevice == null) {
                    devicePickerDialog.show();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.Connect_Toast), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.Connect_To_Internet_Wifi), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Routes each menu item to its action and returns true for every id handled here. Unknown ids
     * fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            // The share intent carries a decoded subject and text made of the localised share
            // text, a separator and a link ending in the package name, and opens through a
            // chooser.
            case R.id.shareapp:
                intent = new Intent(StringDecoder.decode(7308335426723771813L));
                    final String packageName = getApplicationContext().getPackageName();
                    String surl = StringDecoder
                            .decode(7308335310759654821L);
                    try {
                        surl = StringDecoder
                                .decode(7308335306464687525L)+packageName;
                    } catch (ActivityNotFoundException ex) {
                        surl = StringDecoder
                                .decode(7308335104601224613L)+packageName;
                    }
                    intent.setType(StringDecoder
                            .decode(7308334902737761701L));
                    final String txt = getString(R.string.Share_Text)+StringDecoder
                            .decode(7308334859788088741L)+surl;
                    final String subject = StringDecoder
                            .decode(7308334851198154149L);
                    intent.putExtra(StringDecoder.decode(7308334786773644709L), subject);
                    intent.putExtra(StringDecoder.decode(7308334662219593125L), txt);
                    startActivity(Intent.createChooser(intent, getString(R.string.Share_Using)));

                return true;
            // Tries the first URI with the first action. If no activity can handle it,
            // `startActivity` throws `ActivityNotFoundException` and the second URI and action are
            // tried instead.
            case R.id.rateus:
                Uri uri = null;
                try {
                    uri = Uri.parse(StringDecoder
                            .decode(7308335830450697637L) + getPackageName());
                    intent = new Intent(StringDecoder.decode(7308335946414814629L), uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    uri = Uri.parse(StringDecoder
                            .decode(7308335624292267429L) + getPackageName());
                    intent = new Intent(StringDecoder.decode(7308335740256384421L),uri);
                    startActivity(intent);
                }
                return true;
            case R.id.wifi:
                connectToWifiDevice();
                return true;
            // Opens a custom dialog. Purchase passes the activity and a decoded id to the helper's
            // `g` method and then closes the dialog, while dismiss only closes it.
            case R.id.premium:
                final Dialog premiumDialog = new Dialog(remfrag3.this);
                premiumDialog.setContentView(R.layout.dialog_premiumapp);

                Button purchase = premiumDialog.findViewById(R.id.purchase);
                Button dismiss = premiumDialog.findViewById(R.id.dismiss);

                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        connectSdkHelper.g(remfrag3.this, StringDecoder
                                .decode(7308339369503749541L));
                        premiumDialog.dismiss();
                    }
                });
                dismiss.setOnClickListener(new DismissClickListener(premiumDialog));
                premiumDialog.show();
                return true;
            case R.id.exit:
                finish();
                return true;
            // Flips three things together: the menu check mark, `vibrationEnabled`, and the stored
            // boolean. The item's current check state decides which direction the toggle goes.
            case R.id.vibrationbox:
                String vibrationkey = StringDecoder
                        .decode(7308336066673898917L);
                SharedPreferences sharedPreferences = getSharedPreferences(vibrationkey, MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean(StringDecoder
                            .decode(7308336015134291365L), false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean(StringDecoder
                            .decode(7308335980774552997L), true);
                }
                editor.apply();
                return true;
            // The picker opens on the current colour. OK applies and saves the chosen colour, and
            // Cancel leaves everything unchanged.
            case R.id.backgroundcolor:
                AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, backgroundColor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(backgroundColor);
                        SharedPreferences prefs = getSharedPreferences(StringDecoder
                                .decode(7308339412453422501L), MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt(StringDecoder
                                .decode(7308339390978586021L), backgroundColor);
                        editor.apply();
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {

                    }
                });
                colorPickerDialog.show();
                return true;
            default: // If we got here, the user's action was not recognized. Invoke
                // the superclass to handle it.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Cancels the code dialog and hides the keyboard when an InputMethodManager was found. No code
     * is sent to the TV.
     */
    public class PinCancelListener implements DialogInterface.OnClickListener {
        public final InputMethodManager inputMethodManager;
        private final EditText input;
        public final remfrag3 activity;

        public PinCancelListener(InputMethodManager inputMethodManager, EditText input, remfrag3 activity) {
            this.inputMethodManager = inputMethodManager;
            this.input = input;
            this.activity = activity;
        }

        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
        }
    }

    /**
     * OK handler for the dialog built by `showPairingDialog`.
     */
    public class PinOkListener implements DialogInterface.OnClickListener {

        public final InputMethodManager inputMethodManager;
        private final EditText input;
        private final remfrag3 activity;

        public PinOkListener(InputMethodManager inputMethodManager, EditText input, remfrag3 activity) {
            this.inputMethodManager = inputMethodManager;
            this.input = input;
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The typed text is sent as it is, including an empty string, to the Android TV remote
            // connection that onDeviceReady opened.
            String pin = input.getText().toString();
            androidRemoteTv.sendPairingCode(pin);
            // The keyboard is hidden after the code is sent, and only when an InputMethodManager
            // was found.
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
        }
    }

//----------------------------------------------------------------(Admob Banner)------------------------------------------------------------

    private static class AdsInitListener implements OnInitializationCompleteListener {
        /**
         * Empty initialisation callback. The banner request in `onCreate` is made without waiting
         * for it.
         */
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    /**
     * Two-state handler for the floating button before any device is ready. The first click
     * brightens the screen, hides the remote image and the ad, and swaps this button for the
     * fullscreen button. Any later click finishes the activity.
     */
    private class FabClickListener implements View.OnClickListener {
        // Flag to track the immersive mode state
        private boolean isImmersiveMode = true;
        private final remfrag3 activity;
        private final FloatingActionButton floatingActionButton;

        private final FloatingActionButton fullscreenButton;



        public FabClickListener(remfrag3 activity, FloatingActionButton floatingActionButton,
                 FloatingActionButton fullscreen) {
            this.activity = activity; // Assign the passed activity reference
            this.floatingActionButton = floatingActionButton;
            this.fullscreenButton = fullscreen;

        }
        public void onClick(View view) {
            if (isImmersiveMode) {
                // Vibrate when the button is clicked
                applyVibration(remfrag3.this);
                // Set the brightness to maximum
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                // `BRIGHTNESS_OVERRIDE_FULL` forces this window to full brightness no matter what
                // the system setting is.
                layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
                getWindow().setAttributes(layoutParams);

                // Change system bars to show normally
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                remoteImageView.setVisibility(View.GONE);
                adViewContainer.setVisibility(View.GONE);

                // Lower the FloatingActionButton
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) floatingActionButton.getLayoutParams();
                // Zero dp times density is always 0 px, so the margin is cleared before the button
                // is hidden.
                params.bottomMargin = (int) (0 *
                        getResources().getDisplayMetrics().density); // Convert dp to pixels
                floatingActionButton.setLayoutParams(params);
                floatingActionButton.setVisibility(View.GONE);
                fullscreenButton.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams fullscreenParams = (ConstraintLayout.LayoutParams) fullscreenButton.getLayoutParams();
                // 8 dp becomes pixels through the density factor, for example 8 × 3.0 = 24 px.
                fullscreenParams.bottomMargin = (int) (8 *
                        getResources().getDisplayMetrics().density); // Convert dp to pixels
                fullscreenButton.setLayoutParams(fullscreenParams);
                // Show the system bars
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_VISIBLE
                );

                // Set the flag to false as the system bars are now visible
                isImmersiveMode = false;
            } else {
                // Once immersive mode has been left, a click closes the screen instead of toggling
                // back.
                finish();
            }
        }
    }


    /**
     * Click handler that only dismisses the dialog it was given, used for the premium dialog's
     * dismiss button.
     */
    public class DismissClickListener implements View.OnClickListener {
        private final Dialog dialog;

        public DismissClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        public void onClick(View view) {
            dialog.dismiss();
        }
    }

}
