/*
 * Runs a Wi-Fi remote screen that finds Cast devices through Connect SDK, reconnects on its own to
 * a device id saved in shared preferences, or else shows a device picker. When a device becomes
 * ready, it opens an Android TV remote session to the device's IP address, shows a pairing-code
 * dialog, and rebinds every remote button by the device's capabilities, with fallback listeners
 * when the phone has no IR emitter. The connectedDevice field gates auto-connect, the picker and
 * the reconnect path, while the activity field, set in onCreate, lets the device listener save the
 * device id. Around this, premium state from the c_2 helper and AppPrefs drives the banner layout
 * and menu, and the options menu covers background colour, vibration, rating, sharing and the
 * premium purchase dialog.
 */
package in.selvezo.www.manthandigitalremote;

import a3.c_2;

import helpers.AppPrefs;
import helpers.B1FallbackListener;
import helpers.B1KeyListener;
import helpers.ChannelDownFallbackListener;
import helpers.ChannelDownKeyListener;
import helpers.ChannelUpFallbackListener;
import helpers.ChannelUpKeyListener;
import helpers.ConnectedFabClickListener;
import helpers.DevicePickListener;
import helpers.DisconnectClickListener;
import helpers.DisneyFallbackListener;
import helpers.DisneyKeyListener;
import helpers.DownFallbackListener;
import helpers.DownKeyListener;
import helpers.FullscreenClickListener;
import helpers.HomeFallbackListener;
import helpers.HomeKeyListener;
import helpers.IntroDialog;
import helpers.LeftFallbackListener;
import helpers.LeftKeyListener;
import helpers.MuteFallbackListener;
import helpers.MuteKeyListener;
import helpers.NetflixFallbackListener;
import helpers.NetflixKeyListener;
import helpers.NetworkNoteCancelListener;
import helpers.OkFallbackListener;
import helpers.OkKeyListener;
import helpers.OkLongFallbackListener;
import helpers.OkLongKeyListener;
import helpers.PairingCodeCancelListener;
import helpers.PairingCodeOkListener;
import helpers.ParamountFallbackListener;
import helpers.ParamountKeyListener;
import helpers.PowerFallbackListener;
import helpers.PowerKeyListener;
import helpers.RepeatListener;
import helpers.ReturnFallbackListener;
import helpers.ReturnKeyListener;
import helpers.RightFallbackListener;
import helpers.RightKeyListener;
import helpers.SettingFallbackListener;
import helpers.SettingKeyListener;
import helpers.SourceFallbackListener;
import helpers.SourceKeyListener;
import helpers.TvConnectCallback;
import helpers.TvFallbackListener;
import helpers.TvKeyListener;
import helpers.UpFallbackListener;
import helpers.UpKeyListener;
import helpers.VoiceFallbackListener;
import helpers.VoiceKeyListener;
import helpers.VolumeDownFallbackListener;
import helpers.VolumeDownKeyListener;
import helpers.VolumeUpFallbackListener;
import helpers.VolumeUpKeyListener;
import helpers.YoutubeFallbackListener;
import helpers.YoutubeKeyListener;

import hotchemi.android.rate.AppRate;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.ConsumerIrManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import in.selvezo.www.manthandigitalremote.atv.AndroidRemoteTv;
import in.selvezo.www.manthandigitalremote.atv.AndroidTVControl;

import java.util.List;
import java.util.Timer;

import remote.InitTaskListener;

import strings.StringDecoder;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Discovery results arrive through the DiscoveryManagerListener methods further down. The c_2.c_3
 * callbacks are a, d, i and c; of these, c is the only one with a body.
 */
public class remfrag2 extends AppCompatActivity implements DiscoveryManagerListener, c_2.c_3 {
    /**
     * Set to this in onCreate before discovery starts. deviceListener uses it to open shared
     * preferences when it saves the device id, so it has to be set before any device can become
     * ready.
     */
    public remfrag2 activity;
    public DevicePicker devicePicker;
    public AlertDialog devicePickerDialog;
    public AlertDialog networkNoteDialog;
    public AlertDialog pairingCodeDialog;
    /**
     * Static, so every instance of this class shares it. onCreate fills it from
     * AppPrefs.getBillingKey and then passes it to the c_2 constructor.
     */
    public static String sessionToken = null;
    public c_2 connectHelper;
    /**
     * Glide loads this URL into remoteview1, and the bundled remote2 drawable is shown until the
     * load finishes.
     */
    public final String remoteImageUrl = StringDecoder.decode(7308369945375929765L);
    /**
     * onCreate sets its final value from AppPrefs.isPremium. That value decides whether the ad
     * margins are removed and whether the premium menu item is hidden. c() also sets it to true
     * when it runs.
     */
    public boolean adsRemoved;
    public FrameLayout adContainer;
    public ConstraintLayout layout;
    /**
     * Current layout colour. onCreate reads it from shared preferences, the colour picker's onOk
     * updates it, and the picker opens with it as its starting colour.
     */
    public int backgroundColor;
    public MenuItem premiumMenuItem;
    public MenuItem vibrationMenuItem;
    public boolean vibrationEnabled;
    /**
     * Fallback colour used when no background colour has been stored yet.
     */
    public static final int DEFAULT_BACKGROUND_COLOR = Color.WHITE;
    public Vibrator vibrator;
    public ImageView remoteImageView;
    /**
     * Passed as the first argument to every RepeatListener built in onDeviceReady, for the keys
     * that repeat while held.
     */
    public final int initialRepeatDelay = 400;
    /**
     * Passed as the second RepeatListener argument, next to initialRepeatDelay.
     */
    public final int repeatInterval = 200;
    /**
     * If this is null or has no IR emitter, onDeviceReady installs the fallback listeners for
     * unsupported keys and onDeviceAdded opens the picker. A null value counts the same as no
     * emitter.
     */
    public ConsumerIrManager irManager;
    public AdView adView;
    public boolean wasPaused = false;
    public boolean connectPending = false;
    /**
     * Cancelled in onDestroy.
     */
    private Timer timer = new Timer();
    public DiscoveryManager discoveryManager;
    /**
     * Becomes non-null in onDeviceAdded as soon as the saved device is matched, before connect()
     * finishes. It returns to null on disconnect or connection failure. While it is set,
     * onDeviceAdded skips auto-connect and connectToDevice shows a toast instead of the picker.
     */
    public ConnectableDevice connectedDevice;
    /**
     * Id read from shared preferences in onCreate. If it is null, onDeviceAdded never tries to
     * auto-connect.
     */
    public String savedDeviceId;
    /**
     * This field and the capability handles below it are filled from the ready device in
     * onDeviceReady.
     */
    public Launcher launcher;
    public MediaControl mediaControl;
    public TVControl tvControl;
    public VolumeControl volumeControl;
    public TextInputControl textInputControl;
    public MouseControl mouseControl;
    public ExternalInputControl externalInputControl;
    public PowerControl powerControl;
    public KeyControl keyControl;
    /**
     * A new instance is created in onDeviceReady before showPairingDialog runs.
     * PairingDialogOkListener sends the typed code through it.
     */
    public AndroidRemoteTv remoteTv;
    public String lastDeviceName;

    static {
        StringDecoder.decode(7308364958918899109L);
        StringDecoder.decode(7308361265247024549L);
        StringDecoder.decode(7308360663951603109L);
        StringDecoder.decode(7308356970279728549L);
        StringDecoder.decode(7308356368984307109L);
        StringDecoder.decode(7308355767688885669L);
        StringDecoder.decode(7308352074017011109L);
        StringDecoder.decode(7308351472721589669L);
        StringDecoder.decode(7308347779049715109L);
        StringDecoder.decode(7308344085377840549L);
        StringDecoder.decode(7308343484082419109L);
        StringDecoder.decode(7308339790410544549L);
        StringDecoder.decode(7308339756050806181L);
        StringDecoder.decode(7308339704511198629L);
    }

    /**
     * Attached in onDeviceAdded to the device whose id matches the saved one. It reacts to
     * readiness, pairing prompts, disconnection and connection failure.
     */
    public final ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        @Override
        public void onDeviceReady(ConnectableDevice device) {
            // Prompts opened by onPairingRequired are closed once the device reports ready.
            if (networkNoteDialog.isShowing()) {
                networkNoteDialog.dismiss();
            }
            if (pairingCodeDialog.isShowing()) {
                pairingCodeDialog.dismiss();
            }
            // Copies the field into a local. The IP address here, and the id saved at the end of
            // this method, both come from this local.
            ConnectableDevice connectedDevice = remfrag2.this.connectedDevice;
            String ipAddress = connectedDevice.getIpAddress();
            // Each ready event builds a fresh AndroidRemoteTv and starts a connection to the
            // device's IP address. TvConnectCallback receives this activity.
            remoteTv = new AndroidRemoteTv(getApplicationContext());
            AndroidTVControl.connectTV(getApplicationContext(), remoteTv, ipAddress, new TvConnectCallback(remfrag2.this));
            // Replaces the pairingCodeDialog field with a new dialog that cannot be cancelled,
            // whose OK button sends the code through remoteTv. It therefore has to come after
            // remoteTv is assigned two lines above.
            showPairingDialog();
            remfrag2.this.connectedDevice = connectedDevice;
            // Capability handles are looked up once per ready event and kept in fields for the key
            // and fallback listeners that receive this activity.
            remfrag2.this.launcher = connectedDevice.getCapability(Launcher.class);
            remfrag2.this.mediaControl = remfrag2.this.connectedDevice.getCapability(MediaControl.class);
            remfrag2.this.tvControl = remfrag2.this.connectedDevice.getCapability(TVControl.class);
            remfrag2.this.volumeControl = remfrag2.this.connectedDevice.getCapability(VolumeControl.class);
            remfrag2.this.textInputControl = remfrag2.this.connectedDevice.getCapability(TextInputControl.class);
            remfrag2.this.mouseControl = remfrag2.this.connectedDevice.getCapability(MouseControl.class);
            remfrag2.this.externalInputControl = remfrag2.this.connectedDevice.getCapability(ExternalInputControl.class);
            remfrag2.this.powerControl = remfrag2.this.connectedDevice.getCapability(PowerControl.class);
            remfrag2.this.keyControl = remfrag2.this.connectedDevice.getCapability(KeyControl.class);
            // The main FAB moves from FabClickListener, set in onCreate, to
            // ConnectedFabClickListener. That listener also gets the fullscreen and disconnect
            // buttons, which receive their own listeners here.
            FloatingActionButton fab = findViewById(R.id.floatingActionButton);
            FloatingActionButton fabFullscreen = findViewById(R.id.fullscreen);
            FloatingActionButton fabDisconnect = findViewById(R.id.disconnect);
            fab.setOnClickListener(new ConnectedFabClickListener(remfrag2.this, fab, fabFullscreen, fabDisconnect));
            fabFullscreen.setOnClickListener(new FullscreenClickListener(remfrag2.this, fabFullscreen));
            fabDisconnect.setOnClickListener(new DisconnectClickListener(remfrag2.this));
            // Every key below follows the same three-way pattern. If the device reports the
            // capability named by the decoded string, the key listener is used. Otherwise, if
            // there is no IR emitter, the fallback listener is used. Otherwise the
            // ButtonClickListener from onCreate stays in place. For example, a device without this
            // capability on a phone with an emitter keeps the vibrate-and-connect behaviour on the
            // up button.
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308368111424894373L))) {
                View upButton = findViewById(R.id.stb_up);
                // Hold-to-repeat keys get a touch listener built from the 400 and 200 values. The
                // click listener set in onCreate stays attached, because setting a touch listener
                // does not remove it.
                upButton.setOnTouchListener(new RepeatListener(initialRepeatDelay, repeatInterval, new UpKeyListener(remfrag2.this)));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                // A fallback is a click listener, so this key does not repeat while held on this
                // path.
                findViewById(R.id.stb_up).setOnClickListener(new UpFallbackListener(remfrag2.this));
            }
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308368055590319525L))) {
                View downButton = findViewById(R.id.stb_down);
                downButton.setOnTouchListener(new RepeatListener(initialRepeatDelay, repeatInterval, new DownKeyListener(remfrag2.this)));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                findViewById(R.id.stb_down).setOnClickListener(new DownFallbackListener(remfrag2.this));
            }
            // Left and right use the same repeat-on-hold setup as up and down.
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308367999755744677L))) {
                View leftButton = findViewById(R.id.stb_left);
                leftButton.setOnTouchListener(new RepeatListener(initialRepeatDelay, repeatInterval, new LeftKeyListener(remfrag2.this)));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                findViewById(R.id.stb_left).setOnClickListener(new LeftFallbackListener(remfrag2.this));
            }
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308367943921169829L))) {
                View rightButton = findViewById(R.id.stb_right);
                rightButton.setOnTouchListener(new RepeatListener(initialRepeatDelay, repeatInterval, new RightKeyListener(remfrag2.this)));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                findViewById(R.id.stb_right).setOnClickListener(new RightFallbackListener(remfrag2.this));
            }
            // The OK button is bound twice, by two separate capability checks. A click goes to one
            // listener and a long press to another, so the two outcomes can differ on the same
            // device.
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308367888086594981L))) {
                View okButton = findViewById(R.id.stb_ok);
                okButton.setOnClickListener(new OkKeyListener(remfrag2.this));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                View okButton = findViewById(R.id.stb_ok);
                okButton.setOnClickListener(new OkFallbackListener(remfrag2.this));
            }
            // The long press replaces nothing set in onCreate, which only set a click listener. On
            // a phone with an IR emitter and without this capability, the button has no long-click
            // listener.
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308367832252020133L))) {
                View okLongButton = findViewById(R.id.stb_ok);
                okLongButton.setOnLongClickListener(new OkLongKeyListener(remfrag2.this));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                View okLongButton = findViewById(R.id.stb_ok);
                okLongButton.setOnLongClickListener(new OkLongFallbackListener(remfrag2.this));
            }
            // Volume keys repeat while held when supported, using the same timing values as the
            // arrow keys.
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308367776417445285L))) {
                View volumeUpButton = findViewById(R.id.stb_volup);
                volumeUpButton.setOnTouchListener(new RepeatListener(initialRepeatDelay, repeatInterval, new VolumeUpKeyListener(remfrag2.this)));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                findViewById(R.id.stb_volup).setOnClickListener(new VolumeUpFallbackListener(remfrag2.this));
            }
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308367720582870437L))) {
                View volumeDownButton = findViewById(R.id.stb_voldown);
                volumeDownButton.setOnTouchListener(new RepeatListener(initialRepeatDelay, repeatInterval, new VolumeDownKeyListener(remfrag2.this)));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                findViewById(R.id.stb_voldown).setOnClickListener(new VolumeDownFallbackListener(remfrag2.this));
            }
            // Mute is a single-press key, so it uses a click listener instead of RepeatListener.
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308367664748295589L))) {
                View muteButton = findViewById(R.id.stb_mute);
                muteButton.setOnClickListener(new MuteKeyListener(remfrag2.this));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                View muteButton = findViewById(R.id.stb_mute);
                muteButton.setOnClickListener(new MuteFallbackListener(remfrag2.this));
            }
            // Channel keys repeat while held when supported.
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308367608913720741L))) {
                View channelUpButton = findViewById(R.id.stb_chup);
                channelUpButton.setOnTouchListener(new RepeatListener(initialRepeatDelay, repeatInterval, new ChannelUpKeyListener(remfrag2.this)));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                findViewById(R.id.stb_chup).setOnClickListener(new ChannelUpFallbackListener(remfrag2.this));
            }
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308367553079145893L))) {
                View channelDownButton = findViewById(R.id.stb_chdown);
                channelDownButton.setOnTouchListener(new RepeatListener(initialRepeatDelay, repeatInterval, new ChannelDownKeyListener(remfrag2.this)));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                findViewById(R.id.stb_chdown).setOnClickListener(new ChannelDownFallbackListener(remfrag2.this));
            }
            // The remaining keys, from power to b1, are single-press click listeners in both
            // branches.
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308367497244571045L))) {
                View powerButton = findViewById(R.id.stb_power);
                powerButton.setOnClickListener(new PowerKeyListener(remfrag2.this));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                View powerButton = findViewById(R.id.stb_power);
                powerButton.setOnClickListener(new PowerFallbackListener(remfrag2.this));
            }
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308367441409996197L))) {
                View homeButton = findViewById(R.id.stb_home);
                homeButton.setOnClickListener(new HomeKeyListener(remfrag2.this));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                View homeButton = findViewById(R.id.stb_home);
                homeButton.setOnClickListener(new HomeFallbackListener(remfrag2.this));
            }
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308367385575421349L))) {
                View returnButton = findViewById(R.id.stb_return);
                returnButton.setOnClickListener(new ReturnKeyListener(remfrag2.this));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                View returnButton = findViewById(R.id.stb_return);
                returnButton.setOnClickListener(new ReturnFallbackListener(remfrag2.this));
            }
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308367329740846501L))) {
                View settingButton = findViewById(R.id.stb_setting);
                settingButton.setOnClickListener(new SettingKeyListener(remfrag2.this));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                View settingButton = findViewById(R.id.stb_setting);
                settingButton.setOnClickListener(new SettingFallbackListener(remfrag2.this));
            }
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308367273906271653L))) {
                View sourceButton = findViewById(R.id.stb_source);
                sourceButton.setOnClickListener(new SourceKeyListener(remfrag2.this));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                View sourceButton = findViewById(R.id.stb_source);
                sourceButton.setOnClickListener(new SourceFallbackListener(remfrag2.this));
            }
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308367218071696805L))) {
                View tvButton = findViewById(R.id.stb_tv);
                tvButton.setOnClickListener(new TvKeyListener(remfrag2.this));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                View tvButton = findViewById(R.id.stb_tv);
                tvButton.setOnClickListener(new TvFallbackListener(remfrag2.this));
            }
            // Voice, the four app-launch buttons and b1 follow the same capability-or-fallback
            // choice as the keys above.
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308367162237121957L))) {
                View voiceButton = findViewById(R.id.stb_voice);
                voiceButton.setOnClickListener(new VoiceKeyListener(remfrag2.this));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                View voiceButton = findViewById(R.id.stb_voice);
                voiceButton.setOnClickListener(new VoiceFallbackListener(remfrag2.this));
            }
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308367106402547109L))) {
                View netflixButton = findViewById(R.id.stb_netflix);
                netflixButton.setOnClickListener(new NetflixKeyListener(remfrag2.this));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                View netflixButton = findViewById(R.id.stb_netflix);
                netflixButton.setOnClickListener(new NetflixFallbackListener(remfrag2.this));
            }
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308367050567972261L))) {
                View youtubeButton = findViewById(R.id.stb_youtube);
                youtubeButton.setOnClickListener(new YoutubeKeyListener(remfrag2.this));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                View youtubeButton = findViewById(R.id.stb_youtube);
                youtubeButton.setOnClickListener(new YoutubeFallbackListener(remfrag2.this));
            }
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308366994733397413L))) {
                View paramountButton = findViewById(R.id.stb_paramount);
                paramountButton.setOnClickListener(new ParamountKeyListener(remfrag2.this));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                View paramountButton = findViewById(R.id.stb_paramount);
                paramountButton.setOnClickListener(new ParamountFallbackListener(remfrag2.this));
            }
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308366938898822565L))) {
                View disneyButton = findViewById(R.id.stb_disney);
                disneyButton.setOnClickListener(new DisneyKeyListener(remfrag2.this));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                View disneyButton = findViewById(R.id.stb_disney);
                disneyButton.setOnClickListener(new DisneyFallbackListener(remfrag2.this));
            }
            if (remfrag2.this.connectedDevice.hasCapability(StringDecoder.decode(7308366883064247717L))) {
                View b1Button = findViewById(R.id.stb_b1);
                b1Button.setOnClickListener(new B1KeyListener(remfrag2.this));
            } else if (irManager == null || !irManager.hasIrEmitter()) {
                View b1Button = findViewById(R.id.stb_b1);
                b1Button.setOnClickListener(new B1FallbackListener(remfrag2.this));
            }
            // Save the last connected device
            SharedPreferences.Editor editor = activity.getSharedPreferences(StringDecoder.decode(7308368248863847845L), MODE_PRIVATE).edit();
            // Uses the local copy from the top of this method. apply() writes in the background,
            // so the id is not guaranteed to be on disk when this method returns.
            editor.putString(StringDecoder.decode(7308368188734305701L), connectedDevice.getId());
            editor.apply();
        }

        // Clears the device and dialogs only. The button listeners installed by onDeviceReady stay
        // attached after a disconnect.
        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {
            // Forget the device, so the picker and the saved device's auto-connect work again
            connectedDevice = null;
            // Check if the network note dialog is showing, and dismiss it
            if (networkNoteDialog.isShowing()) {
                networkNoteDialog.dismiss();
            }
            // Check if the pairing code dialog is showing, and dismiss it
            if (pairingCodeDialog.isShowing()) {
                pairingCodeDialog.dismiss();
            }
        }

        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
            // A FIRST_SCREEN request shows the note asking the user to accept on the TV. PIN_CODE
            // and MIXED open the code entry dialog. NONE, and any other type, shows nothing.
            switch (pairingType) {
                case FIRST_SCREEN:
                    networkNoteDialog.show();
                    break;
                case PIN_CODE:
                case MIXED:
                    // Shows whichever dialog the field holds at this moment: the one built in
                    // onCreate with the helper listeners, or the one showPairingDialog put in
                    // after a ready event.
                    pairingCodeDialog.show();
                    break;
                case NONE:
                default:
                    break;
            }
        }

        // Capability changes after connection are ignored, so the listeners stay as onDeviceReady
        // bound them.
        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            // Disconnect from the device and forget it
            connectedDevice.disconnect();
            connectedDevice = null;
        }
    };

    /**
     * Vibrates for 50 ms when vibration is enabled, and otherwise cancels any ongoing vibration.
     * Button listeners call it with this activity before acting.
     */
    public static void applyVibration(remfrag2 activity) {
        if (activity.vibrationEnabled) {
            activity.vibrator.vibrate(50);
        } else {
            activity.vibrator.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super.onActivityResult runs only when connectHelper.e returns false for this result.
        if (!connectHelper.e(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Together with d and i, this callback from c_2.c_3 does nothing here.
     */
    @Override
    public void a() {

    }

    @Override
    public void d() {

    }

    @Override
    public void i() {

    }

    /**
     * Shows the restart toast, marks premium in AppPrefs, sets adsRemoved and stores four new ad
     * unit ids. The layout and banner already built in onCreate are not changed here. They follow
     * the new values the next time onCreate runs.
     */
    @Override
    public void c() {
        // Display a toast message
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AppPrefs.setPremium(this);
        adsRemoved = true;
        AppPrefs.setBannerId(this, StringDecoder.decode(7308365152192427429L));
        AppPrefs.setInterstitialId(this, StringDecoder.decode(7308365130717590949L));
        AppPrefs.setNativeId(this, StringDecoder.decode(7308365109242754469L));
        AppPrefs.setAppOpenId(this, StringDecoder.decode(7308365087767917989L));
    }

    /**
     * Builds the whole screen in order: window and layout, the c_2 helper and premium check, the
     * saved device id, the dialogs, discovery, preferences for vibration and colour, the intro,
     * update and rating prompts, the banner, the remote image, and finally a shared listener on
     * every remote button.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connect SDK needs init before DiscoveryManager.getInstance is called later in this
        // method.
        DiscoveryManager.init(getApplicationContext());
        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem2);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The decoded service name is cast to Vibrator. applyVibration calls this object without a
        // null check.
        vibrator = (Vibrator) getSystemService(StringDecoder.decode(7308369275361031589L));
        sessionToken = AppPrefs.getBillingKey(this);
        // This activity is passed both as the context and as the c_2.c_3 callback, so the a, d, i
        // and c methods above receive the helper's callbacks. The helper's c() is then called
        // right after it is built.
        connectHelper = new c_2(this, sessionToken, this);
        connectHelper.c();
        String productKey = StringDecoder.decode(7308369236706325925L);
        // The helper's e field is read, and its f() is called before its b map is checked for the
        // product key.
        a3.b_2 purchaseCache = connectHelper.e;
        purchaseCache.f();
        // When the product key is present, the same premium steps as c() run, except for the
        // toast.
        if (purchaseCache.b.containsKey(productKey)) {
            // The product is already in the purchase cache
            AppPrefs.setPremium(this);
            adsRemoved = true;
            AppPrefs.setBannerId(this, StringDecoder.decode(7308369202346587557L));
            AppPrefs.setInterstitialId(this, StringDecoder.decode(7308369180871751077L));
            AppPrefs.setNativeId(this, StringDecoder.decode(7308369159396914597L));
            AppPrefs.setAppOpenId(this, StringDecoder.decode(7308369137922078117L));
        }
        // Re-read from AppPrefs, so the stored flag, not the branch above, decides the layout
        // changes below and the premium menu item.
        adsRemoved = AppPrefs.isPremium(this);
        // Premium users get zero bottom margins on the scroll view and frame layout, and a
        // transparent ad container.
        if (adsRemoved) {
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            layoutParams.bottomMargin = 0;
            scrollView.setLayoutParams(layoutParams);
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams frameLayoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            frameLayoutParams.bottomMargin = 0;
            frameLayout.setLayoutParams(frameLayoutParams);
        }
        activity = this;

        // Retrieve the ID of the last connected device from shared preferences
        final String PREFS_NAME = StringDecoder.decode(7308369116447241637L);
        final String KEY_DEVICE_ID = StringDecoder.decode(7308369056317699493L);
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Null when no device id has been stored. In that case onDeviceAdded takes its else branch
        // for every discovered device.
        savedDeviceId = prefs.getString(KEY_DEVICE_ID, null);

        // The picker dialog is built once here and reused. connectToDevice shows it again each
        // time it is needed.
        devicePicker = new DevicePicker(this);
        // Create the dialog listing the devices found on the network
        String searchingForDevices = getString(R.string.Searching_For_Devices_On_Wifi);
        String network = getString(R.string.Same_Network_Note);
        // The picker message joins three decoded pieces around two localized strings.
        String message = StringDecoder.decode(7308368635410904485L) + searchingForDevices + StringDecoder.decode(7308368626820969893L) + network + StringDecoder.decode(7308368609641100709L);
        devicePickerDialog = devicePicker.getPickerDialog(message, new DevicePickListener(this));
        // The positive button has a null listener, so it just closes the dialog. The negative
        // button goes to NetworkNoteCancelListener. onPairingRequired shows this dialog for
        // FIRST_SCREEN pairing.
        networkNoteDialog = new AlertDialog.Builder(this)
                .setTitle(StringDecoder.decode(7308368601051166117L))
                .setMessage(StringDecoder.decode(7308368532331689381L))
                .setPositiveButton(StringDecoder.decode(7308368356238030245L), null)
                .setNegativeButton(StringDecoder.decode(7308368334763193765L), new NetworkNoteCancelListener(this))
                .create();
        // Create an AlertDialog to enter the pairing code
        final EditText pairingCodeInput = new EditText(this);
        pairingCodeInput.setInputType(InputType.TYPE_CLASS_TEXT);
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(StringDecoder.decode(7308368304698422693L));
        String pairingDialog = getString(R.string.Pairing_Dialog);
        // This first pairing dialog uses the helper listeners and can be cancelled. onDeviceReady
        // swaps it out through showPairingDialog.
        pairingCodeDialog = new AlertDialog.Builder(this)
                .setTitle(pairingDialog)
                .setView(pairingCodeInput)
                .setPositiveButton(android.R.string.ok, new PairingCodeOkListener(inputMethodManager, pairingCodeInput, this))
                .setNegativeButton(android.R.string.cancel, new PairingCodeCancelListener(inputMethodManager, pairingCodeInput, this))
                .create();

        // Initialize Connect SDK's DiscoveryManager
        discoveryManager = DiscoveryManager.getInstance();
        // With pairing set to ON, services that need pairing can trigger onPairingRequired on
        // deviceListener.
        discoveryManager.setPairingLevel(DiscoveryManager.PairingLevel.ON);
        // CastService with CastDiscoveryProvider is the only service registered in this code.
        discoveryManager.registerDeviceService(CastService.class, CastDiscoveryProvider.class);
        // The listener is added before start(), so onDeviceAdded receives the first devices found.
        discoveryManager.addListener(this);
        discoveryManager.start();

        SharedPreferences vibrationPrefs = getSharedPreferences(StringDecoder.decode(7308368979008288165L), Context.MODE_PRIVATE);
        // Vibration defaults to on when nothing is stored. onCreateOptionsMenu copies the value
        // onto the checkbox item.
        vibrationEnabled = vibrationPrefs.getBoolean(StringDecoder.decode(7308368927468680613L), true);
        // Set the initial background color to the stored value or default color
        layout = findViewById(R.id.layout);
        SharedPreferences sharedPreferences = getSharedPreferences(StringDecoder.decode(7308368893108942245L), MODE_PRIVATE);
        // Falls back to white when no colour is stored.
        backgroundColor = sharedPreferences.getInt(StringDecoder.decode(7308368871634105765L), DEFAULT_BACKGROUND_COLOR);
        layout.setBackgroundColor(backgroundColor);

        FloatingActionButton floatingActionButton = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
        // Until a device is ready, the main FAB uses FabClickListener, which toggles the screen
        // layout and then closes the activity.
        floatingActionButton.setOnClickListener(new FabClickListener(this, floatingActionButton, fullscreen));
        // The intro dialog cannot be cancelled, so the user has to go through it before using the
        // remote.
        if (AppPrefs.shouldShowIntro(this)) {
            // Launch the intro dialog
            IntroDialog introDialog = new IntroDialog();
            introDialog.setCancelable(false);
            introDialog.show(getSupportFragmentManager(), StringDecoder.decode(7308368850159269285L));
        }
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        // InitTaskListener receives the app update info when the request succeeds. Failures have
        // no listener here.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new InitTaskListener(this));
        // The rating dialog has no later button. Its thresholds are 1 install day, 2 launches and
        // a 2-day remind interval. monitor() records this launch before the condition check.
        AppRate appRate = AppRate.with(this);
        appRate.setShowLaterButton(false);
        appRate.setInstallDays(1);
        appRate.setLaunchTimes(2);
        appRate.setRemindInterval(2);
        appRate.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);
        // The initialization callback is empty, so nothing waits for it and the banner below is
        // requested straight away.
        MobileAds.initialize(this, new AdsInitializationListener());
        adContainer = findViewById(R.id.ad_view_container);
        // Reads the banner id from AppPrefs, which the premium branch above may have just
        // replaced.
        String adUnitId = AppPrefs.getBannerId(getApplicationContext());
        adView = new AdView(this);
        adView.setAdUnitId(adUnitId);
        adContainer.addView(adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        // Get the ad size.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Converts the screen width from pixels to dp, and the int cast drops the fraction. For
        // example, 1080 px at a density of 2.75 gives 392.7, which becomes 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        // Asks the ads SDK for an anchored adaptive banner that fits that width in the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);
        remoteImageView = findViewById(R.id.remoteview1);
        RequestManager requestManager = Glide.with(this);
        RequestBuilder<Drawable> drawableRequestBuilder = requestManager.as(Drawable.class).load(remoteImageUrl).placeholder(R.drawable.remote2);
        drawableRequestBuilder.into(remoteImageView);
        // irManager is assigned near the end of onCreate. Discovery has already started at this
        // point, and any callback that arrives earlier treats the null as no emitter.
        irManager = (ConsumerIrManager) getSystemService(StringDecoder.decode(7308368798619661733L));
        // Set the onClick listener for the remote button
        findViewById(R.id.stb_setting).setOnClickListener(new ButtonClickListener());
        // Every one of the 22 remote buttons starts with the same listener, which vibrates and
        // tries to connect. onDeviceReady later replaces or adds listeners key by key.
        findViewById(R.id.stb_voice).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.stb_b1).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.stb_netflix).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.stb_youtube).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.stb_disney).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.stb_paramount).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.stb_source).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.stb_power).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.stb_volup).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.stb_mute).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.stb_chup).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.stb_chdown).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.stb_voldown).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.stb_down).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.stb_return).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.stb_tv).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.stb_home).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.stb_right).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.stb_left).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.stb_ok).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.stb_up).setOnClickListener(new ButtonClickListener());
    }

    /**
     * Builds a new pairing dialog that cannot be cancelled and stores it in pairingCodeDialog,
     * replacing the one from onCreate, then shows it. The only caller in this class is
     * onDeviceReady, after remoteTv is set.
     */
    public void showPairingDialog() {
        final EditText pairingCodeInput = new EditText(this);
        pairingCodeInput.setInputType(InputType.TYPE_CLASS_TEXT);
        // Focus is requested before the dialog exists, so the field is focused as soon as the
        // dialog's view appears.
        pairingCodeInput.requestFocus();
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(StringDecoder.decode(7308368747080054181L));
        String pairingDialog = getString(R.string.Pairing_Dialog);
        pairingCodeDialog = new AlertDialog.Builder(this)
                .setTitle(pairingDialog)
                .setView(pairingCodeInput)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new PairingDialogOkListener(inputMethodManager, pairingCodeInput, this))
                .setNegativeButton(android.R.string.cancel, new PairingDialogCancelListener(inputMethodManager, pairingCodeInput, this))
                .create();
        // Because the field now points to this dialog, onPairingRequired, onDeviceDisconnected and
        // onDestroy act on it from here on.
        pairingCodeDialog.show();
    }

    /**
     * RestrictedApi is suppressed because setOptionalIconsVisible belongs to appcompat's internal
     * MenuBuilder.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the remote menu XML file and add its items to the menu
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.remotemenu_wifi, menu);
        // Set a flag on the appcompat menu implementation
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            // Lets the overflow menu show item icons. This applies only when the menu really is a
            // MenuBuilder.
            menuBuilder.setOptionalIconsVisible(true);
        }
        // adsRemoved is already final by this point, because onCreate sets it before the menu is
        // created.
        if (adsRemoved) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        // The checkbox starts from the value onCreate loaded, and the vibrationbox case keeps the
        // two in step.
        vibrationMenuItem.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Intent intent;
        // Every handled item returns true, and anything else goes to the superclass.
        switch (item.getItemId()) {
            case R.id.wifi:
                connectToDevice();
                return true;
            case R.id.backgroundcolor:
                // The picker opens with the current colour. Cancelling it changes nothing.
                int initialColor = backgroundColor;
                AmbilWarnaDialog.OnAmbilWarnaListener listener = new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        // A chosen colour takes effect at once and is saved, so the next onCreate
                        // can restore it.
                        backgroundColor = color;
                        layout.setBackgroundColor(backgroundColor);
                        SharedPreferences sharedPreferences = getSharedPreferences(StringDecoder.decode(7308370022685341093L), MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt(StringDecoder.decode(7308370001210504613L), backgroundColor);
                        editor.apply();
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }
                };
                AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, initialColor, listener);
                colorPickerDialog.show();
                return true;
            case R.id.rateus:
                try {
                    // The first intent is tried. If no activity can handle it, the second intent,
                    // with a different URI prefix plus the package name, is started instead.
                    intent = new Intent(StringDecoder.decode(7308366556646733221L), Uri.parse(StringDecoder.decode(7308366440682616229L) + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(StringDecoder.decode(7308366350488303013L),
                            Uri.parse(StringDecoder.decode(7308366234524186021L) + getPackageName()));
                    startActivity(intent);
                }
                return true;
            case R.id.shareapp:
                Intent shareIntent = new Intent(StringDecoder.decode(7308366036955690405L));
                String appURL = getApplicationContext().getPackageName();
                StringDecoder.decode(7308365920991573413L);
                try {
                    appURL = StringDecoder.decode(7308365916696606117L) + appURL;
                } catch (ActivityNotFoundException exception) {
                    appURL = StringDecoder.decode(7308365714833143205L) + appURL;
                }
                shareIntent.setType(StringDecoder.decode(7308365512969680293L));
                // The share text is the localized share string plus a decoded separator and the
                // app URL. It is sent with a decoded subject through the system chooser.
                String shareMessage = getString(R.string.Share_Text) + StringDecoder.decode(7308365470020007333L) + appURL;
                String emailSubject = StringDecoder.decode(7308365461430072741L);
                shareIntent.putExtra(StringDecoder.decode(7308365397005563301L), emailSubject);
                shareIntent.putExtra(StringDecoder.decode(7308365272451511717L), shareMessage);
                Intent chooser = Intent.createChooser(shareIntent, getString(R.string.Share_Using));
                startActivity(chooser);
                return true;
            case R.id.premium:
                // Create a custom dialog layout
                final Dialog dialog = new Dialog(this);
                // Custom dialog with a purchase button and a dismiss button.
                dialog.setContentView(R.layout.dialog_premiumapp);
                Button purchaseButton = dialog.findViewById(R.id.purchase);
                Button nothanksButton = dialog.findViewById(R.id.dismiss);
                purchaseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String googleProductKey = StringDecoder.decode(7308369979735668133L);
                        // Passes this activity and a decoded product key to connectHelper.g, and
                        // then closes the dialog.
                        connectHelper.g(remfrag2.this, googleProductKey);
                        dialog.dismiss();
                    }
                });
                nothanksButton.setOnClickListener(new DialogDismissListener(dialog));
                // Show the dialog
                dialog.show();
                return true;
            case R.id.homepage:
                // Create a new Intent to start MainActivity
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.vibrationbox:
                SharedPreferences prefs = getSharedPreferences(StringDecoder.decode(7308366676905817509L), MODE_PRIVATE);
                String vibrationKey = StringDecoder.decode(7308366625366209957L);
                SharedPreferences.Editor editor = prefs.edit();
                // Flips the checkbox, vibrationEnabled and the stored boolean together. The value
                // is written with apply().
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean(vibrationKey, false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean(StringDecoder.decode(7308366591006471589L), true);
                }
                editor.apply();
                return true;
            case R.id.exit:
                // Closes this activity, and onDestroy then runs its cleanup.
                finish();  // Close the current activity
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * super.onDestroy runs first. The cleanup that follows touches dialogs, the device, discovery
     * and the timer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismiss the device picker dialog
        if (devicePickerDialog != null) {
            // The picker is created in onCreate, so it is normally present here. The null check
            // covers the case where onCreate stopped before reaching it.
            devicePickerDialog.dismiss();
        }
        if (connectedDevice != null) {
            // Disconnects a device that is still connected or still connecting, as it may be if
            // auto-connect is in progress.
            connectedDevice.disconnect();
        }
        // The discovery manager outlives this screen: it stops searching and no longer reports to it.
        discoveryManager.removeListener(this);
        discoveryManager.stop();
        // The pairing dialog shown on device ready is closed with the screen.
        if (pairingCodeDialog != null) {
            pairingCodeDialog.dismiss();
        }
        timer.cancel();
    }

    /**
     * Checks Wi-Fi first. Without Wi-Fi it shows a long toast. With Wi-Fi and the activity not
     * finishing, it shows the picker when no device is set and a short toast otherwise.
     */
    public void connectToDevice() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(7308368691245479333L));
        // Reads the Wi-Fi network info from ConnectivityManager and uses its connected state.
        boolean wifiConnected = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
        if (wifiConnected) {
            // This if has no braces, so it covers the whole if/else below. While the activity is
            // finishing, nothing is shown at all.
            if (!isFinishing())
                // The activity is still running and can display the Dialog
                if (connectedDevice == null) {
                    devicePickerDialog.show();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.Connect_Toast), Toast.LENGTH_SHORT).show();
                }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.Connect_To_Internet_Wifi), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Default listener for every remote button until onDeviceReady rebinds it: it vibrates, then
     * goes through the Wi-Fi check and picker logic in connectToDevice.
     */
    public final class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            applyVibration(remfrag2.this);
            connectToDevice();
        }
    }

    /**
     * Two paths. While a saved id exists and no device is set, a discovered device is connected
     * only if its id matches, ignoring case. Otherwise, on a phone with no IR emitter, each
     * discovered device opens the picker or the already-connected toast. With an emitter present,
     * the else path does nothing.
     */
    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        if (savedDeviceId != null && connectedDevice == null) {
            // If the saved device ID is valid and the connected device is not set, check if this device matches the saved device ID
            if (device.getId().equalsIgnoreCase(savedDeviceId)) {
                // Set the connected device and connect to it
                connectedDevice = device;
                // connectedDevice was set on the line above before connect(), so devices
                // discovered later skip this branch. deviceListener is added before connect() so
                // it receives the ready and pairing callbacks.
                device.addListener(deviceListener);
                device.connect();
            }
        } else if (irManager == null || !irManager.hasIrEmitter()) {
            // Reached when there is no saved id or a device is already set. In the second case
            // connectToDevice only shows a toast.
            connectToDevice();
        }
    }

    /**
     * Removed devices are not handled, so connectedDevice is cleared only by the device listener's
     * own callbacks.
     */
    @Override
    public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
    }

    @Override
    public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {
    }

    /**
     * Discovery failures are not reported to the user.
     */
    @Override
    public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {
    }

    /**
     * Every pause stores this class's fully qualified name in shared preferences with apply().
     */
    @Override
    public void onPause() {
        super.onPause();
        // Save the class name of the current activity in SharedPreferences
        SharedPreferences prefs = getSharedPreferences(StringDecoder.decode(7308365066293081509L), MODE_PRIVATE);
        String key = StringDecoder.decode(7308365057703146917L);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, this.getClass().getName());
        editor.apply();
    }

    /**
     * Nothing is refreshed on resume. Device and discovery state continue from before the pause.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Cancel button of the dialog built in showPairingDialog. It cancels the dialog and, when an
     * input method manager was found, hides the keyboard for the code field.
     */
    public class PairingDialogCancelListener implements DialogInterface.OnClickListener {
        public final InputMethodManager inputMethodManager;
        private final EditText input;
        public final remfrag2 activity;

        public PairingDialogCancelListener(InputMethodManager inputMethodManager, EditText input, remfrag2 activity) {
            this.inputMethodManager = inputMethodManager;
            this.input = input;
            this.activity = activity;
        }

        public void onClick(DialogInterface dialog, int which) {
            // cancel() is used so that the dialog's cancel handling runs. The dialog itself cannot
            // be cancelled from outside by the user.
            dialog.cancel();
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
        }
    }

    /**
     * OK button of the dialog built in showPairingDialog. It sends the typed code through
     * remoteTv, the field on the enclosing activity.
     */
    public class PairingDialogOkListener implements DialogInterface.OnClickListener {

        public final InputMethodManager inputMethodManager;
        private final EditText input;
        private final remfrag2 activity;

        public PairingDialogOkListener(InputMethodManager inputMethodManager, EditText input, remfrag2 activity) {
            this.inputMethodManager = inputMethodManager;
            this.input = input;
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The typed text is sent as it is, including an empty string, to the Android TV remote
            // connection that onDeviceReady opened.
            String pin = input.getText().toString();
            remoteTv.sendPairingCode(pin);
            // The keyboard is hidden after the code is sent, and only when an InputMethodManager
            // was found.
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
        }
    }

//----------------------------------------------------------------(Admob Banner)------------------------------------------------------------

    private static class AdsInitializationListener implements OnInitializationCompleteListener {
        /**
         * Empty completion callback. The banner is requested in onCreate without waiting for it.
         */
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    /**
     * Two-step listener for the main FAB before a device is ready. The first click switches to the
     * full-layout view, and the next click closes the activity.
     */
    private class FabClickListener implements View.OnClickListener {
        // Flag to track the immersive mode state
        private boolean isImmersiveMode = true;
        /**
         * Kept alongside the enclosing instance. The click handler itself works through
         * remfrag2.this.
         */
        private final remfrag2 activity;
        private final FloatingActionButton floatingActionButton;

        private final FloatingActionButton fullscreenButton;



        public FabClickListener(remfrag2 activity, FloatingActionButton floatingActionButton,
                 FloatingActionButton fullscreen) {
            this.activity = activity; // Assign the passed activity reference
            this.floatingActionButton = floatingActionButton;
            this.fullscreenButton = fullscreen;

        }
        /**
         * isImmersiveMode starts as true, so the first click takes the layout branch and sets it
         * to false. Any later click through this listener ends the activity.
         */
        public void onClick(View view) {
            if (isImmersiveMode) {
                // Vibrate when the button is clicked
                applyVibration(remfrag2.this);
                // Set the brightness to maximum
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                // Forces full screen brightness for this window only, through its layout
                // attributes.
                layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
                getWindow().setAttributes(layoutParams);

                // Change system bars to show normally
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Hiding the remote image and the ad container, with GONE, gives their space to
                // the rest of the layout.
                remoteImageView.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);

                // Lower the FloatingActionButton
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) floatingActionButton.getLayoutParams();
                // A margin of 0 dp gives 0 px at any density.
                params.bottomMargin = (int) (0 *
                        getResources().getDisplayMetrics().density); // Convert dp to pixels
                floatingActionButton.setLayoutParams(params);
                // Hiding the main FAB and showing the fullscreen button hands the next step to
                // fullscreenButton's own listener.
                floatingActionButton.setVisibility(View.GONE);
                fullscreenButton.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams fullscreenParams = (ConstraintLayout.LayoutParams) fullscreenButton.getLayoutParams();
                // 8 dp becomes pixels through the screen density. For example, at a density of 3.0
                // the margin is 24 px, and the int cast drops any fraction.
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
                // Reached on a second click, once the layout branch has already run.
                finish();
            }
        }
    }


    /**
     * Closes the premium dialog when its dismiss button is pressed, without starting a purchase.
     */
    public class DialogDismissListener implements View.OnClickListener {
        private final Dialog dialog;

        public DialogDismissListener(Dialog dialog) {
            this.dialog = dialog;
        }

        public void onClick(View view) {
            dialog.dismiss();
        }
    }

}
