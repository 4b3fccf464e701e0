/*
 * Runs a TV remote screen. onCreate sets up billing and premium state, Connect SDK discovery,
 * dialogs, a banner ad and the remote's buttons, which are first wired through ClickChain.
 * Discovery events land in onDeviceAdded, which reconnects to the device ID saved on an earlier
 * run or offers the picker. Once deviceListener.onDeviceReady fires, it opens an AndroidTVControl
 * connection to the device's IP, asks for a pairing code, reads capabilities and rebinds each
 * button. connectedDevice gates the picker and auto-reconnect, pinDialog is replaced on each ready
 * event, and SharedPreferences carry the device ID, vibration flag, background color and last
 * activity across launches.
 */
package in.selvezo.www.manthandigitalremote;

import a3.c_2;

import helpers.AppPrefs;
import helpers.ButtonB1ClickListener;
import helpers.ButtonB1FallbackListener;
import helpers.ChannelDownFallbackListener;
import helpers.ChannelDownRepeatAction;
import helpers.ChannelUpFallbackListener;
import helpers.ChannelUpRepeatAction;
import helpers.ClickChain;
import helpers.ConnectCancelListener;
import helpers.ConnectedFabClickListener;
import helpers.DevicePickerListener;
import helpers.DisconnectClickListener;
import helpers.DisneyClickListener;
import helpers.DisneyFallbackListener;
import helpers.DownFallbackListener;
import helpers.DownRepeatAction;
import helpers.FreeTvClickListener;
import helpers.FreeTvFallbackListener;
import helpers.FullscreenClickListener;
import helpers.HomeClickListener;
import helpers.HomeFallbackListener;
import helpers.IntroDialog;
import helpers.LeftFallbackListener;
import helpers.LeftRepeatAction;
import helpers.MuteClickListener;
import helpers.MuteFallbackListener;
import helpers.NetflixClickListener;
import helpers.NetflixFallbackListener;
import helpers.OkClickListener;
import helpers.OkFallbackListener;
import helpers.OkLongClickListener;
import helpers.OkLongFallbackListener;
import helpers.ParamountClickListener;
import helpers.ParamountFallbackListener;
import helpers.PinCancelListener;
import helpers.PinConfirmListener;
import helpers.PowerClickListener;
import helpers.PowerFallbackListener;
import helpers.RepeatTouchListener;
import helpers.ReturnClickListener;
import helpers.ReturnFallbackListener;
import helpers.RightFallbackListener;
import helpers.RightRepeatAction;
import helpers.SettingsClickListener;
import helpers.SettingsFallbackListener;
import helpers.SourceClickListener;
import helpers.SourceFallbackListener;
import helpers.TvClickListener;
import helpers.TvConnectCallback;
import helpers.TvFallbackListener;
import helpers.UpFallbackListener;
import helpers.UpRepeatAction;
import helpers.VoiceClickListener;
import helpers.VoiceFallbackListener;
import helpers.VolumeDownFallbackListener;
import helpers.VolumeDownRepeatAction;
import helpers.VolumeUpFallbackListener;
import helpers.VolumeUpRepeatAction;
import helpers.YoutubeClickListener;
import helpers.YoutubeFallbackListener;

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
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import in.selvezo.www.manthandigitalremote.atv.AndroidRemoteTv;
import in.selvezo.www.manthandigitalremote.atv.AndroidTVControl;

import java.util.List;
import java.util.Timer;

import remote.InitTaskListener;

import strings.StringDecoder;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * As a DiscoveryManagerListener it receives Connect SDK discovery events through onDeviceAdded and
 * the other onDevice* methods. As a c_2.c_3 it is handed to the c_2 instance built in onCreate,
 * and those callbacks land in c(), d(), a() and i(). Most fields are public, and each helper
 * listener built here receives this activity as an argument.
 */
public class remfrag1 extends AppCompatActivity implements DiscoveryManagerListener, c_2.c_3 {

    /**
     * Grants premium from a c_2.c_3 callback by writing the premium flag and four ad unit IDs into
     * AppPrefs and setting premiumUnlocked. The margin changes tied to premium run only in
     * onCreate, and the menu reads premiumUnlocked only when onCreateOptionsMenu builds it. So
     * nothing on screen changes here beyond the Restart_App_Toast message.
     */
    @Override
    public final void c() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AppPrefs.setPremium(this);
        premiumUnlocked = true;
        // onCreate's premium branch calls the same four setters with its own decoded values. The
        // banner built in onCreate takes its unit ID from AppPrefs.getBannerId, so the value
        // stored here is the one the next launch's banner uses.
        AppPrefs.setBannerId(this, StringDecoder.decode(7308395762424346021L));
        AppPrefs.setInterstitialId(this, StringDecoder.decode(7308395740949509541L));
        AppPrefs.setNativeId(this, StringDecoder.decode(7308395719474673061L));
        AppPrefs.setAppOpenId(this, StringDecoder.decode(7308395697999836581L));
    }

    /**
     * d(), like a() and i() below, is an empty c_2.c_3 callback, so nothing on this screen reacts
     * to it.
     */
    @Override
    public final void d() {
    }
    /**
     * Decoded once per instance. onCreate passes it to Glide as the image for remoteView, with
     * R.drawable.remote1 shown as the placeholder while it loads.
     */
    public final String imageUrl = StringDecoder.decode(7308400611442423205L);
    /**
     * Current background color of rootLayout. It is read from SharedPreferences in onCreate,
     * passed to the color picker as its starting color, and overwritten in the picker's onOk.
     */
    public int backgroundColor;

    /**
     * Self-reference assigned in onCreate. onDeviceReady uses it to reach getSharedPreferences
     * when it saves the device ID.
     */
    public remfrag1 activity;
    /**
     * When no color was saved, rootLayout is painted white.
     */
    public static final int NO_BACKGROUND = Color.WHITE;

    //---------------------------------------------------------------(Remote)-----------------------------------------------------

    public final int initialRepeatDelay = 400;
    /**
     * initialRepeatDelay and repeatInterval are passed, in that order, as the first two arguments
     * of every RepeatTouchListener built in onDeviceReady. Changing either one changes the
     * direction, volume and channel buttons together.
     */
    public final int repeatInterval = 200;

    //---------------------------------------------------------------(Connect SDK)-----------------------------------------------------
    public ConnectableDevice connectedDevice;
    /**
     * Filled in onDeviceReady from getCapability, as are the other capability fields. Each can be
     * null when the connected device offers no service with that capability.
     */
    public MouseControl mouseControl;
    public Launcher launcher;
    @Override
    public final void a() {
    }

    @Override
    public final void i() {
    }

    public MediaControl mediaControl;
    public TVControl tvControl;
    public VolumeControl volumeControl;
    public TextInputControl textInputControl;
    /**
     * Static, so it is shared by every instance of this activity. onCreate overwrites it from
     * AppPrefs.getBillingKey before building castManager with it.
     */
    public static String savedAppId = null;

    // The decoded values are discarded
    static {
        StringDecoder.decode(7308395569150817701L);
        StringDecoder.decode(7308391875478943141L);
        StringDecoder.decode(7308391274183521701L);
        StringDecoder.decode(7308387580511647141L);
        StringDecoder.decode(7308386979216225701L);
        StringDecoder.decode(7308386377920804261L);
        StringDecoder.decode(7308382684248929701L);
        StringDecoder.decode(7308382082953508261L);
        StringDecoder.decode(7308378389281633701L);
        StringDecoder.decode(7308374695609759141L);
        StringDecoder.decode(7308374094314337701L);
        StringDecoder.decode(7308370400642463141L);
        StringDecoder.decode(7308370366282724773L);
        StringDecoder.decode(7308370314743117221L);
    }

    public ExternalInputControl externalInputControl;
    public PowerControl powerControl;
    public KeyControl keyControl;
    public String lastDeviceName;
    public DevicePicker devicePicker;
    /**
     * Built once in onCreate and reused. showDevicePicker shows it and onDestroy dismisses it.
     */
    public AlertDialog devicePickerDialog;
    /**
     * Shown by onPairingRequired for FIRST_SCREEN pairing. Its positive button has no listener, so
     * pressing it only closes the dialog.
     */
    public AlertDialog connectDialog;
    /**
     * Replaced by showPairingDialog on every onDeviceReady. onPairingRequired and onDestroy
     * therefore act on whichever instance was built last: the onCreate one before any device is
     * ready, and the showPairingDialog one after.
     */
    public AlertDialog pinDialog;
    /**
     * ID that onDeviceReady stored on an earlier connection, or null on first use. onDeviceAdded
     * compares it case-insensitively to decide whether to reconnect automatically.
     */
    public String savedDeviceId;

    //----------------------------------------------------(Device Connection Management)---------------------------------------

    public DiscoveryManager discoveryManager;
    public boolean wifiPromptShown = false;

    //-----------------------------------------------------------------(IR Hardware Commands)-----------------------------------------------

    public ConsumerIrManager irManager;

    //-----------------------------------------------------------(Vibration)---------------
    public Vibrator vibrator;
    /**
     * Loaded in onCreate with a default of true and toggled by the vibrationbox menu item.
     * vibrate() reads it on every call.
     */
    public boolean vibrationEnabled;
    public MenuItem vibrationItem;

    /**
     * Static, and takes the activity explicitly, so the inner listener classes call it with
     * remfrag1.this.
     */
    public static void vibrate(remfrag1 activity) {

        if (activity.vibrationEnabled) {
            activity.vibrator.vibrate(50); // 50 ms vibration
        } else {
            // cancel() stops a vibration that is still running, so turning the setting off also
            // stops a buzz started just before.
            activity.vibrator.cancel();
        }
    }

    // The timer is created but not kept
    {
        new Timer();
    }

    /**
     * Created and started in onCreate with this activity as its c_2.c_3 callback. Its field e is
     * read as the product cache, g is called from the premium dialog's purchase button with a
     * decoded ID, and e(...) gets first claim on activity results.
     */
    public c_2 castManager;
    /**
     * Created anew in each onDeviceReady and handed to AndroidTVControl.connectTV.
     * PairingConfirmListener sends the typed code through it, and that listener is only created
     * after this field has been set.
     */
    public AndroidRemoteTv tvRemote;

    //---------------------------------------------------------------(Premium Item & Functions)---------------------------------------------
    public boolean premiumUnlocked;
    /**
     * Looked up only when premiumUnlocked is true, so it stays null for non-premium users.
     */
    public MenuItem premiumItem;
    public ConstraintLayout rootLayout;

    //---------------------------------------------------------------(Admob Banner)------------------------------------------------------------
    public boolean adsLoaded = false;
    /**
     * Created on every launch. Its unit ID is whatever AppPrefs.getBannerId holds at that moment.
     */
    public AdView adView;
    public FrameLayout adContainer;

    /**
     * The order matters. DiscoveryManager.init comes first, the content view must be set before
     * any findViewById, and castManager must exist before its cache is read. devicePickerDialog is
     * built before discovery starts, because onDeviceAdded may call showDevicePicker as soon as a
     * device is found.
     */
    @SuppressLint({"WrongViewCast", "MissingInflatedId"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connect SDK needs init before DiscoveryManager.getInstance is called further down. It is
        // given the application context rather than the activity.
        DiscoveryManager.init(getApplicationContext());

        // Block screenshots of this screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        //--------------------------------------------------------(Main Activity)-----------------------------
        setContentView(R.layout.rem1);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Initialize vibrator
        vibrator = (Vibrator) getSystemService(StringDecoder.decode(7308399941427525029L));

        savedAppId = AppPrefs.getBillingKey(this);

        // this is passed both as the first argument and as the c_2.c_3 callback. castManager.c()
        // then runs before the product cache is read below.
        castManager = new c_2(this, savedAppId, this);
        castManager.c();

        //---------------------------------------------------------------(Premium Item Function)-----------------------------------------------------------------------------

        // Grant premium when the product is already in the cache
        String premiumProductId = StringDecoder.decode(7308399902772819365L);
        // The cache is castManager.e. f() is called on it before its map b is checked for the
        // premium product ID, so the check sees whatever f() leaves in b.
        a3.b_2 productCache = castManager.e;
        productCache.f();
        if (productCache.b.containsKey(premiumProductId)) {
            AppPrefs.setPremium(this);
            premiumUnlocked = true;
            AppPrefs.setBannerId(this, StringDecoder.decode(7308399868413080997L));
            AppPrefs.setInterstitialId(this, StringDecoder.decode(7308399846938244517L));
            AppPrefs.setNativeId(this, StringDecoder.decode(7308399825463408037L));
            AppPrefs.setAppOpenId(this, StringDecoder.decode(7308399803988571557L));
        }


        // Re-read from AppPrefs, so a grant from an earlier launch, from c(), or from the cache
        // check above all count. The cache branch only ever sets the flag and never clears it.
        premiumUnlocked = AppPrefs.isPremium(this);

        // For premium users the bottom margins of the scroll view and the frame layout are set to
        // 0, and the ad container is made transparent.
        if(premiumUnlocked) {
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            params.bottomMargin = 0;
            scrollView.setLayoutParams(params);

            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);

            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();

            layoutParams.bottomMargin = 0;
            frameLayout.setLayoutParams(layoutParams);

        }

        //----------------------------------------------------(Connect SDK)-----------------------------------------------

        activity = this;

        // Retrieve the saved device ID from SharedPreferences (if it exists)
        SharedPreferences prefs = getSharedPreferences(StringDecoder.decode(7308399782513735077L), MODE_PRIVATE);
        // Null when no device has been saved yet. onDeviceAdded then skips auto-reconnect and
        // offers the picker instead.
        savedDeviceId = prefs.getString(StringDecoder.decode(7308399722384192933L), null);

        devicePicker = new DevicePicker(this);
        String searchingMessage = getString(R.string.Searching_For_Devices_On_Wifi);
        String connectionNote = getString(R.string.Same_Network_Note);
        // The message is three decoded pieces placed around the two string resources, in the order
        // piece, searchingMessage, piece, connectionNote, piece.
        String dialogMessage = StringDecoder.decode(7308399301477397925L) + searchingMessage + StringDecoder.decode(7308399292887463333L) + connectionNote + StringDecoder.decode(7308399275707594149L);
        // Built now but only shown later by showDevicePicker. DevicePickerListener receives this
        // activity.
        devicePickerDialog = devicePicker.getPickerDialog(dialogMessage, new DevicePickerListener(this));

        // Dialog shown when the device asks for first-screen pairing
        connectDialog = new AlertDialog.Builder(this)
                .setTitle(StringDecoder.decode(7308399267117659557L))
                .setMessage(StringDecoder.decode(7308399198398182821L))
                .setPositiveButton(StringDecoder.decode(7308399022304523685L), null)
                .setNegativeButton(StringDecoder.decode(7308399000829687205L), new ConnectCancelListener(this)).create();

        // Build AlertDialog for pairing pin
        final EditText input = new EditText(this);
        // This EditText and the InputMethodManager below belong to the first pinDialog.
        // showPairingDialog builds its own pair, so a code typed here goes to PinConfirmListener
        // rather than PairingConfirmListener.
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(StringDecoder.decode(7308398970764916133L));
        String pairingDialogText = getString(R.string.Pairing_Dialog);

        // Unlike the dialog from showPairingDialog, this one is cancelable and uses the
        // PinConfirmListener and PinCancelListener helpers.
        pinDialog = new AlertDialog.Builder(this)
                .setTitle(pairingDialogText)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new PinConfirmListener(inputMethodManager, input, this))
                .setNegativeButton(android.R.string.cancel, new PinCancelListener(inputMethodManager, input, this))
                .create();

//---------------------------------------------------------------(Device Connection Management)---------------------------------------------------------------------------------------------


        discoveryManager = DiscoveryManager.getInstance();
        // With PairingLevel.ON, services that need pairing report it through
        // deviceListener.onPairingRequired.
        discoveryManager.setPairingLevel(DiscoveryManager.PairingLevel.ON);
        // Registers the Cast service together with its discovery provider, so Cast devices on the
        // network are reported to the listener.
        discoveryManager.registerDeviceService(CastService.class, CastDiscoveryProvider.class);

        // The listener is added before start(), so no onDeviceAdded event is missed. onDestroy
        // removes it and stops discovery.
        discoveryManager.addListener(this);
        DiscoveryManager.getInstance().start();

        SharedPreferences vibrationPrefs = getSharedPreferences(StringDecoder.decode(7308399645074781605L), MODE_PRIVATE);
        // Vibration defaults to on when nothing has been saved.
        vibrationEnabled = vibrationPrefs.getBoolean(StringDecoder.decode(7308399593535174053L), true);
        rootLayout = findViewById(R.id.layout);
        SharedPreferences sharedPreferences = getSharedPreferences(StringDecoder.decode(7308399559175435685L), MODE_PRIVATE);
        backgroundColor = sharedPreferences.getInt(StringDecoder.decode(7308399537700599205L), NO_BACKGROUND);
        rootLayout.setBackgroundColor(backgroundColor);

        FloatingActionButton floatingActionButton = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
        // This listener drives the button only until a device is ready. onDeviceReady replaces it
        // with ConnectedFabClickListener.
        floatingActionButton.setOnClickListener(new ImmersiveToggleListener(this, floatingActionButton, fullscreen));

        // The intro dialog is added through the support fragment manager.
        if(AppPrefs.shouldShowIntro(this)) {
            DialogFragment intro = new IntroDialog();
            // Non-cancelable, so the back key or an outside tap cannot close it. It is shown only
            // while AppPrefs.shouldShowIntro returns true.
            intro.setCancelable(false);
            intro.show(getSupportFragmentManager(), StringDecoder.decode(7308399516225762725L));
        }

        // Asks Play Core's update manager for update info. Only success is handled, by
        // InitTaskListener, and no failure listener is attached.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new InitTaskListener(this));

        // AppRate is configured before monitor(), which records this launch.
        // showRateDialogIfMeetsConditions then checks the thresholds: 1 day since install, 2
        // launches, and 2 days between reminders. There is no later button.
        AppRate appRate = AppRate.with(this);
        appRate.setShowLaterButton(false);
        appRate.setInstallDays(1);
        appRate.setLaunchTimes(2);
        appRate.setRemindInterval(2);
        appRate.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        //---------------------------------------------------------------(Admob Banner)----------------------------------------------------------------------------------------------

        MobileAds.initialize(this, new AdsInitListener());
        // Find the Banner Ad container from the XML layout.
        adContainer = findViewById(R.id.ad_view_container);

        // Create the Banner Ad view.
        adView = new AdView(this);
        // The ad unit ID comes from AppPrefs
        adView.setAdUnitId(AppPrefs.getBannerId(getApplicationContext()));
        // The AdView is attached to the container here, and its size is set below before loadAd,
        // which the ads library requires.
        adContainer.addView(adView);

        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest adRequest = adBuilder.build();

        // Set the ad size.
        //Determine the screen width (less decorations) to use for the ad width.
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Dividing widthPixels by density gives the width in dp, which the adaptive banner API
        // expects. For example, 1080 px at density 2.75 gives 392.7, which the cast truncates to
        // 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        // The anchored adaptive size picks a banner height suited to this width in the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        // Make a request for an ad.
        adView.loadAd(adRequest);
        // The container is made visible right after loadAd is called, without waiting for an ad to
        // arrive.
        adContainer.setVisibility(View.VISIBLE);



//----------------------------------------------------------------(Main Activity Function)----------------------------------------------------------------------------------------------

        remoteView = findViewById(R.id.remoteview1);

        RequestManager glide = Glide.with(this);

        // Glide.with(this) ties the request to this activity's lifecycle. The placeholder shows in
        // remoteView until the loaded Drawable replaces it.
        RequestBuilder<Drawable> request = glide.as(Drawable.class).load(imageUrl);
        RequestBuilder<Drawable> builder = request.placeholder(R.drawable.remote1);

        builder.into(remoteView);

        // Null when the system offers no consumer IR service. Every later use checks irManager !=
        // null before calling hasIrEmitter().
        irManager = (ConsumerIrManager) getSystemService(StringDecoder.decode(7308399464686155173L));

        // ClickChain.link takes each view and returns the view for the next ID
        ClickChain.link(this,
                ClickChain.link(this,
                ClickChain.link(this,
                ClickChain.link(this,
                ClickChain.link(this,
                ClickChain.link(this,
                ClickChain.link(this,
                ClickChain.link(this,
                ClickChain.link(this,
                ClickChain.link(this,
                ClickChain.link(this,
                ClickChain.link(this,
                ClickChain.link(this,
                ClickChain.link(this,
                ClickChain.link(this,
                ClickChain.link(this,
                ClickChain.link(this,
                ClickChain.link(this,
                ClickChain.link(this,
                ClickChain.link(this, ClickChain.link(this, ClickChain.link(this, findViewById(R.id.stb_setting), R.id.stb_voice), R.id.stb_b1),
                R.id.stb_freetv), R.id.stb_netflix), R.id.stb_youtube), R.id.stb_disney), R.id.stb_paramount),
                R.id.stb_source), R.id.stb_power), R.id.stb_volup), R.id.stb_mute), R.id.stb_chup), R.id.stb_chdown),
                R.id.stb_voldown), R.id.stb_down), R.id.stb_return), R.id.stb_tv), R.id.stb_home), R.id.stb_right),
                R.id.stb_left), R.id.stb_ok), R.id.stb_up).setOnClickListener(new VibrateClickListener());


//----------------------------------------------------------------(Main Activity)-----------------------------------------------------------------------------------------------------------------------
    }
    public ImageView remoteView;
    /**
     * Called from onDeviceReady after the remote connection has started. The new dialog cannot be
     * closed by back or an outside tap, and assigning it to pinDialog lets later PIN requests and
     * onDestroy reach it.
     */
    public final void showPairingDialog() {
        // A new EditText is made on each call, because a View can have only one parent and the
        // previous dialog still holds its own.
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(StringDecoder.decode(7308399413146547621L));
        String pairingDialogText = getString(R.string.Pairing_Dialog);

        pinDialog = new AlertDialog.Builder(this)
                .setTitle(pairingDialogText)
                .setView(input)
                .setCancelable(false) // Prevent dismissing
                .setPositiveButton(android.R.string.ok, new PairingConfirmListener(inputMethodManager, input, this))
                .setNegativeButton(android.R.string.cancel, new PairingCancelListener(inputMethodManager, input, this))
                .create();
        pinDialog.show();
    }



//----------------------------------------------------------------(Main Activity)-----------------------------------------------------------------------------------------------------------------------

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu_wifi, menu);
        // MenuBuilder is an internal AppCompat class, which is why RestrictedApi is suppressed.
        // setOptionalIconsVisible shows icons on overflow items.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }

        if (premiumUnlocked) {
            premiumItem = menu.findItem(R.id.premium);
            premiumItem.setVisible(false);
        }

        vibrationItem = menu.findItem(R.id.vibrationbox);
        // The check state mirrors vibrationEnabled, which onCreate loaded before the menu is
        // built.
        vibrationItem.setChecked(vibrationEnabled);

        return true;
    }


    /**
     * Each handled case returns true to consume the event. Any other item goes to super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.wifi:
                showDevicePicker();
            return true;

            case R.id.vibrationbox: {


                    SharedPreferences.Editor editor = getSharedPreferences(StringDecoder.decode(7308397287137736101L), MODE_PRIVATE).edit();

                    // The toggle reads the item's current state, flips it, and writes the new
                    // value to both vibrationEnabled and the preferences. For example, checked
                    // becomes unchecked, vibrationEnabled becomes false, and false is stored.
                    if (item.isChecked()) {
                        item.setChecked(false);
                        vibrationEnabled = false;
                        editor.putBoolean(StringDecoder.decode(7308397235598128549L), false);
                    } else {
                        item.setChecked(true);
                        vibrationEnabled = true;
                        editor.putBoolean(StringDecoder.decode(7308397201238390181L), true);
                    }
                    // apply() writes asynchronously: the value is visible to later reads at once
                    // and reaches disk shortly after.
                    editor.apply();

                return true;

            }

            case R.id.backgroundcolor: {

                // The picker opens on the current backgroundColor, and only onOk changes anything.
                new AmbilWarnaDialog(this, backgroundColor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int newBackgroundColor) {
                        backgroundColor = newBackgroundColor;
                        rootLayout.setBackgroundColor(backgroundColor);
                        SharedPreferences sharedPreferences = getSharedPreferences(StringDecoder.decode(7308400688751834533L), MODE_PRIVATE);
                        saveBackgroundColor(sharedPreferences);
                    }

                    private void saveBackgroundColor(SharedPreferences sharedPreferences) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt(StringDecoder.decode(7308400667276998053L), backgroundColor);
                        editor.apply();
                    }

                    // Cancel keeps the previous color and saves nothing.
                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }
                }).show();

                return true;

            }

            case R.id.premium: {
                // A plain Dialog with its own layout, so purchase and dismiss are looked up in the
                // dialog's views, not the activity's.
                final Dialog premiumDialog = new Dialog(this);
                premiumDialog.setContentView(R.layout.dialog_premiumapp);

                Button purchase = premiumDialog.findViewById(R.id.purchase);
                Button dismiss = premiumDialog.findViewById(R.id.dismiss);

                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes as soon as castManager.g returns, without waiting for
                        // any result it may report later.
                        castManager.g(remfrag1.this, StringDecoder.decode(7308400645802161573L));
                        premiumDialog.dismiss();
                    }
                });
                dismiss.setOnClickListener(new DismissClickListener(premiumDialog));

                premiumDialog.show();
                return true;
            }

            // MainActivity is started on top of this one, and this activity is not finished, so
            // back returns here.
            case R.id.homepage: {
                Intent h = new Intent(this, MainActivity.class);
                startActivity(h);
                return true;
            }

            case R.id.rateus: {
                try{
                    // The first intent is tried. If no app can handle it, the
                    // ActivityNotFoundException leads to a second intent built from other decoded
                    // pieces plus the same package name.
                    Intent rate = new Intent(StringDecoder.decode(7308397166878651813L), Uri.parse(StringDecoder.decode(7308397050914534821L)+getPackageName()));
                    startActivity(rate);
                } catch (ActivityNotFoundException notFoundException) {
                    Intent rate = new Intent(StringDecoder.decode(7308396960720221605L), Uri.parse(StringDecoder.decode(7308396844756104613L)+ getPackageName()));
                    startActivity(rate);
                }
                return true;
            }

            case R.id.shareapp: {
                // The intent's action, MIME type and extra keys all come from decoded strings. The
                // share text ends with a decoded prefix joined to this app's package name.
                Intent intent = new Intent(StringDecoder.decode(7308396647187608997L));

                String url = getApplicationContext().getPackageName();
                StringDecoder.decode(7308396531223492005L);
                try {
                    url = StringDecoder.decode(7308396526928524709L) + url;
                } catch (ActivityNotFoundException notFoundException) {
                    url= StringDecoder.decode(7308396325065061797L) + url;
                }

                intent.setType(StringDecoder.decode(7308396123201598885L));
                String shareBody=getString(R.string.Share_Text) + StringDecoder.decode(7308396080251925925L) + url;
                String subject=StringDecoder.decode(7308396071661991333L);
                intent.putExtra(StringDecoder.decode(7308396007237481893L), subject);
                intent.putExtra(StringDecoder.decode(7308395882683430309L), shareBody);

                // createChooser shows the app list every time rather than letting a default app
                // take the intent.
                Intent myIntent = Intent.createChooser(intent, getString(R.string.Share_Using));
                startActivity(myIntent);
                return true;
            }
            case R.id.exit:
                // finish() ends only this activity. Any activity below it in the task remains.
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }

//----------------------------------------------------------------(Device Connection Management)---------------------------------------------------------------------------------------------

    public final class VibrateClickListener implements View.OnClickListener {
        /**
         * Attached through ClickChain's return value to the stb_up view. onDeviceReady replaces it
         * only on the fallback path, because the capability path adds a touch listener and leaves
         * any click listener on the view in place.
         */
        public void onClick(View v) {
            vibrate(remfrag1.this);
            showDevicePicker();

        }
    }
    /**
     * Shows the device picker dialog, or a toast when Wi-Fi is not connected
     * or a device is already connected.
     */
    public final void showDevicePicker() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(7308399357311972773L));
        // Only the Wi-Fi network is checked, so mobile data alone still leads to the
        // Connect_To_Internet_Wifi toast.
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean isWiFiConnected = wifi.isConnected();
        if (isWiFiConnected) {
            // Android rejects showing a dialog on an activity that is closing, so the dialog is
            // skipped once isFinishing() is true.
            if (!isFinishing()) {
                // A connected device blocks the picker. Another device cannot be chosen until
                // onDeviceDisconnected or onConnectionFailed sets connectedDevice back to null.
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
     * A single listener object shared by every connection this activity makes. onDeviceAdded
     * attaches it to the device before calling connect().
     */
    public final ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        @Override
        public void onDeviceReady(ConnectableDevice device) {
            // Both pairing prompts are closed first, since a ready device no longer needs the
            // first-screen or PIN prompt that onPairingRequired may have opened.
            if (connectDialog.isShowing()) {
                connectDialog.dismiss();
            }
            if (pinDialog.isShowing()) {
                pinDialog.dismiss();
            }

            // The IP is read from connectedDevice, not from the device argument. This relies on
            // connectedDevice being set before connect(), as onDeviceAdded does.
            ConnectableDevice currentDevice = connectedDevice;
            String remoteip = currentDevice.getIpAddress();
            // A new AndroidRemoteTv is made for each ready event and replaces any earlier one in
            // tvRemote.
            tvRemote = new AndroidRemoteTv(getApplicationContext());

            // Start the connection process
            AndroidTVControl.connectTV(getApplicationContext(), tvRemote, remoteip, new TvConnectCallback(remfrag1.this));

            // The code-entry dialog is shown right after connectTV is called, without waiting for
            // TvConnectCallback. Whatever the user types is sent through tvRemote by
            // PairingConfirmListener.
            showPairingDialog();
            connectedDevice = currentDevice;
            // Capabilities are read once here. onCapabilityUpdated is empty, so later changes
            // refresh neither these fields nor the button bindings.
            launcher = currentDevice.getCapability(Launcher.class);
            mediaControl = connectedDevice.getCapability(MediaControl.class);
            tvControl = connectedDevice.getCapability(TVControl.class);
            volumeControl = connectedDevice.getCapability(VolumeControl.class);
            textInputControl = connectedDevice.getCapability(TextInputControl.class);
            mouseControl = connectedDevice.getCapability(MouseControl.class);
            externalInputControl = connectedDevice.getCapability(ExternalInputControl.class);
            powerControl = connectedDevice.getCapability(PowerControl.class);
            keyControl = connectedDevice.getCapability(KeyControl.class);

            FloatingActionButton floatingActionButton = findViewById(R.id.floatingActionButton);
            FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
            FloatingActionButton disconnect = findViewById(R.id.disconnect);

            // Once connected, the main FAB's listener also receives the fullscreen and disconnect
            // buttons, and those two buttons get their own listeners here.
            floatingActionButton.setOnClickListener(new ConnectedFabClickListener(remfrag1.this, floatingActionButton, fullscreen, disconnect));
            // Set up click listener for "Fullscreen" button
            fullscreen.setOnClickListener(new FullscreenClickListener(remfrag1.this,fullscreen));

            // Set up click listener for "Disconnect" button
            disconnect.setOnClickListener(new DisconnectClickListener(remfrag1.this));

            // Every button below follows the same three-way choice. If the device reports the
            // decoded capability name, a listener for that capability is bound. Otherwise, if an
            // IR emitter exists, the button keeps its current listener. Otherwise a Fallback
            // listener is bound. Direction, volume and channel buttons get a RepeatTouchListener
            // wrapping a RepeatAction.
            if (connectedDevice.hasCapability(StringDecoder.decode(7308398777491387813L))) {
                // setOnTouchListener does not remove the view's click listener, so whatever click
                // listener is already on stb_up stays attached alongside it.
                findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new UpRepeatAction(remfrag1.this)));
            } else if (irManager != null && irManager.hasIrEmitter()) {
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_up).setOnClickListener(new UpFallbackListener(remfrag1.this));
            }
            if (connectedDevice.hasCapability(StringDecoder.decode(7308398721656812965L))) {
                findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new DownRepeatAction(remfrag1.this)));
            } else if (irManager != null && irManager.hasIrEmitter()) {
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_down).setOnClickListener(new DownFallbackListener(remfrag1.this));
            }
            if (connectedDevice.hasCapability(StringDecoder.decode(7308398665822238117L))) {
                findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new LeftRepeatAction(remfrag1.this)));
            } else if (irManager != null && irManager.hasIrEmitter()) {
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_left).setOnClickListener(new LeftFallbackListener(remfrag1.this));
            }
            if (connectedDevice.hasCapability(StringDecoder.decode(7308398609987663269L))) {
                findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new RightRepeatAction(remfrag1.this)));
            } else if (irManager != null && irManager.hasIrEmitter()) {
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_right).setOnClickListener(new RightFallbackListener(remfrag1.this));
            }

            // OK is a plain click in every branch. Its long-click binding below is separate and
            // has its own capability check.
            if (connectedDevice.hasCapability(StringDecoder.decode(7308398554153088421L))) {
                findViewById(R.id.stb_ok).setOnClickListener(new OkClickListener(remfrag1.this));
            } else if (irManager != null && irManager.hasIrEmitter()){
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_ok).setOnClickListener(new OkFallbackListener(remfrag1.this));
            }
            // Long click is bound independently of the click above. OK can therefore end up with a
            // capability click and a fallback long click, or the reverse, depending on which of
            // the two capabilities the device reports.
            if (connectedDevice.hasCapability(StringDecoder.decode(7308398498318513573L))) {
                findViewById(R.id.stb_ok).setOnLongClickListener(new OkLongClickListener(remfrag1.this));
            } else if (irManager != null && irManager.hasIrEmitter()) {
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_ok).setOnLongClickListener(new OkLongFallbackListener(remfrag1.this));
            }

            if (connectedDevice.hasCapability(StringDecoder.decode(7308398442483938725L))) {
                findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new VolumeUpRepeatAction(remfrag1.this)));
            } else if (irManager != null && irManager.hasIrEmitter()) {
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_volup).setOnClickListener(new VolumeUpFallbackListener(remfrag1.this));
            }
            if (connectedDevice.hasCapability(StringDecoder.decode(7308398386649363877L))) {
                findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new VolumeDownRepeatAction(remfrag1.this)));
            } else if (irManager != null && irManager.hasIrEmitter()) {
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_voldown).setOnClickListener(new VolumeDownFallbackListener(remfrag1.this));
            }

            // Mute, power and the remaining buttons use single click listeners rather than repeat
            // listeners.
            if (connectedDevice.hasCapability(StringDecoder.decode(7308398330814789029L))) {
                findViewById(R.id.stb_mute).setOnClickListener(new MuteClickListener(remfrag1.this));
            } else if (irManager != null && irManager.hasIrEmitter()){
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_mute).setOnClickListener(new MuteFallbackListener(remfrag1.this));
            }
            if (connectedDevice.hasCapability(StringDecoder.decode(7308398274980214181L))) {
                findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new ChannelUpRepeatAction(remfrag1.this)));
            } else if (irManager != null && irManager.hasIrEmitter()) {
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_chup).setOnClickListener(new ChannelUpFallbackListener(remfrag1.this));
            }
            if (connectedDevice.hasCapability(StringDecoder.decode(7308398219145639333L))) {
                findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new ChannelDownRepeatAction(remfrag1.this)));
            } else if (irManager != null && irManager.hasIrEmitter()) {
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_chdown).setOnClickListener(new ChannelDownFallbackListener(remfrag1.this));
            }

            if (connectedDevice.hasCapability(StringDecoder.decode(7308398163311064485L))) {
                findViewById(R.id.stb_power).setOnClickListener(new PowerClickListener(remfrag1.this));
            } else if (irManager != null && irManager.hasIrEmitter()){
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_power).setOnClickListener(new PowerFallbackListener(remfrag1.this));
            }

            if (connectedDevice.hasCapability(StringDecoder.decode(7308398107476489637L))) {
                findViewById(R.id.stb_home).setOnClickListener(new HomeClickListener(remfrag1.this));
            } else if (irManager != null && irManager.hasIrEmitter()) {
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_home).setOnClickListener(new HomeFallbackListener(remfrag1.this));
            }
            if (connectedDevice.hasCapability(StringDecoder.decode(7308398051641914789L))) {
                findViewById(R.id.stb_return).setOnClickListener(new ReturnClickListener(remfrag1.this));
            } else if (irManager != null && irManager.hasIrEmitter()) {
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_return).setOnClickListener(new ReturnFallbackListener(remfrag1.this));
            }

            if (connectedDevice.hasCapability(StringDecoder.decode(7308397995807339941L))) {
                findViewById(R.id.stb_setting).setOnClickListener(new SettingsClickListener(remfrag1.this));
            } else if (irManager != null && irManager.hasIrEmitter()) {
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_setting).setOnClickListener(new SettingsFallbackListener(remfrag1.this));
            }

            if (connectedDevice.hasCapability(StringDecoder.decode(7308397939972765093L))) {
                findViewById(R.id.stb_source).setOnClickListener(new SourceClickListener(remfrag1.this));
            } else if (irManager != null && irManager.hasIrEmitter()) {
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_source).setOnClickListener(new SourceFallbackListener(remfrag1.this));
            }
            if (connectedDevice.hasCapability(StringDecoder.decode(7308397884138190245L))) {
                findViewById(R.id.stb_tv).setOnClickListener(new TvClickListener(remfrag1.this));
            } else if (irManager != null && irManager.hasIrEmitter()) {
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_tv).setOnClickListener(new TvFallbackListener(remfrag1.this));
            }
            if (connectedDevice.hasCapability(StringDecoder.decode(7308397828303615397L))) {
                findViewById(R.id.stb_voice).setOnClickListener(new VoiceClickListener(remfrag1.this));
            } else if (irManager != null && irManager.hasIrEmitter()) {
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_voice).setOnClickListener(new VoiceFallbackListener(remfrag1.this));
            }
            if (connectedDevice.hasCapability(StringDecoder.decode(7308397772469040549L))) {
                findViewById(R.id.stb_netflix).setOnClickListener(new NetflixClickListener(remfrag1.this));
            } else if (irManager != null && irManager.hasIrEmitter()) {
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_netflix).setOnClickListener(new NetflixFallbackListener(remfrag1.this));
            }
            if (connectedDevice.hasCapability(StringDecoder.decode(7308397716634465701L))) {
                findViewById(R.id.stb_youtube).setOnClickListener(new YoutubeClickListener(remfrag1.this));
            } else if (irManager != null && irManager.hasIrEmitter()) {
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_youtube).setOnClickListener(new YoutubeFallbackListener(remfrag1.this));
            }
            if (connectedDevice.hasCapability(StringDecoder.decode(7308397660799890853L))) {
                findViewById(R.id.stb_paramount).setOnClickListener(new ParamountClickListener(remfrag1.this));
            } else if (irManager != null && irManager.hasIrEmitter()) {
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_paramount).setOnClickListener(new ParamountFallbackListener(remfrag1.this));
            }
            if (connectedDevice.hasCapability(StringDecoder.decode(7308397604965316005L))) {
                findViewById(R.id.stb_disney).setOnClickListener(new DisneyClickListener(remfrag1.this));
            } else if (irManager != null && irManager.hasIrEmitter()) {
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_disney).setOnClickListener(new DisneyFallbackListener(remfrag1.this));
            }
            if (connectedDevice.hasCapability(StringDecoder.decode(7308397549130741157L))) {
                findViewById(R.id.stb_freetv).setOnClickListener(new FreeTvClickListener(remfrag1.this));
            } else if (irManager != null && irManager.hasIrEmitter()) {
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_freetv).setOnClickListener(new FreeTvFallbackListener(remfrag1.this));
            }

            if (connectedDevice.hasCapability(StringDecoder.decode(7308397493296166309L))) {
                findViewById(R.id.stb_b1).setOnClickListener(new ButtonB1ClickListener(remfrag1.this));
            } else if (irManager != null && irManager.hasIrEmitter()) {
                // Leave the button unchanged when an IR emitter is available
            } else {
                // Fallback to regular click
                findViewById(R.id.stb_b1).setOnClickListener(new ButtonB1FallbackListener(remfrag1.this));
            }


            // Save the connected device ID to SharedPreferences
            SharedPreferences prefs = activity.getSharedPreferences(StringDecoder.decode(7308398914930341285L), MODE_PRIVATE);
            // The ID is saved after all the bindings, so the next launch's onCreate loads it into
            // savedDeviceId and onDeviceAdded can reconnect without the picker.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(StringDecoder.decode(7308398854800799141L), connectedDevice.getId());
            editor.apply();
        }

        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {
            // The device is forgotten, so the picker and the saved device's auto-connect work
            // again. The capability fields keep their values.
            remfrag1.this.connectedDevice = null;
            // A pairing prompt still on screen is closed, so it does not outlive the connection it
            // belonged to.
            if (connectDialog.isShowing()){
                connectDialog.dismiss();
            }
            if(pinDialog.isShowing()){
                pinDialog.dismiss();
            }
        }

        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
            // FIRST_SCREEN shows connectDialog. PIN_CODE and MIXED share the current pinDialog,
            // which is the onCreate one until showPairingDialog replaces it. NONE and any other
            // type show nothing.
            switch (pairingType) {
                case FIRST_SCREEN:
                    connectDialog.show();
                    break;
                case PIN_CODE:
                case MIXED:
                    pinDialog.show();
                    break;
                case NONE:
                default:
                    break;
            }
        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            // The device is told to disconnect and is then forgotten, so showDevicePicker and
            // onDeviceAdded treat the activity as unconnected again.
            connectedDevice.disconnect(); // Disconnect the device
            connectedDevice = null;
        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
        }
    };

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass the result on only if castManager did not handle it
        if (!castManager.e(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        // Android reports a dialog still showing when its activity is destroyed as a leaked
        // window, which is why devicePickerDialog and pinDialog are both dismissed here.
        super.onDestroy(); // Call superclass method first

        // Dismiss the device picker dialog
        if (devicePickerDialog != null) {
            devicePickerDialog.dismiss();
        }

        // Disconnect the device if still connected
        if (connectedDevice != null) {
            connectedDevice.disconnect();
        }

        // The discovery manager outlives this screen: it stops searching and no longer reports to it.
        discoveryManager.removeListener(this);
        discoveryManager.stop();
        // The pairing dialog shown on device ready is closed with the screen.
        if (pinDialog != null) {
            pinDialog.dismiss();
        }
    }

    @Override
    public final void onDeviceAdded(DiscoveryManager discoveryManager, ConnectableDevice
            device) {
        // Reconnect to the saved device when it appears; otherwise show the picker unless an IR emitter is present
        if (savedDeviceId != null && connectedDevice == null) {
            // The match ignores letter case, so a saved ID and a discovered ID that differ only in
            // case still reconnect.
            if (device.getId().equalsIgnoreCase(savedDeviceId)) {
                // Set before connect(), because deviceListener.onDeviceReady reads the IP from
                // connectedDevice.
                connectedDevice = device;
                // The listener is attached before connect(), so the ready and pairing callbacks of
                // this connection reach deviceListener.
                device.addListener(deviceListener);
                device.connect();
            }
        } else if (irManager == null || !irManager.hasIrEmitter()) {
            // Reached when no device was saved or one is already connected; in the connected case
            // showDevicePicker only shows its toast. While a saved ID exists and nothing is
            // connected, devices that don't match show no picker.
            showDevicePicker();
        }
    }

    /**
     * Removal, updates and discovery failures are ignored. A removed device stays in
     * connectedDevice until deviceListener reports a disconnect or a failure.
     */
    @Override
    public final void onDeviceRemoved(DiscoveryManager discoveryManager, ConnectableDevice
            device) {
    }

    @Override
    public final void onDeviceUpdated(DiscoveryManager discoveryManager, ConnectableDevice
            device) {
    }

    @Override
    public final void onDiscoveryFailed(DiscoveryManager discoveryManager, ServiceCommandError
            error) {
    }

    @Override
    public final void onPause() {
        super.onPause(); // Call superclass method first

        // Remember which activity was shown last
        SharedPreferences sharedPreferences = getSharedPreferences(StringDecoder.decode(7308395676525000101L), MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(StringDecoder.decode(7308395667935065509L), getClass().getName());
        editor.apply();
    }

    /**
     * Only delegates to super, so nothing is refreshed when the screen returns.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Cancel button of the dialog built by showPairingDialog. It cancels the dialog and then hides
     * the keyboard using the EditText's window token.
     */
    public class PairingCancelListener implements DialogInterface.OnClickListener {
        public final InputMethodManager inputMethodManager;
        private final EditText input;
        public final remfrag1 activity;

        public PairingCancelListener(InputMethodManager inputMethodManager, EditText input, remfrag1 activity) {
            this.inputMethodManager = inputMethodManager;
            this.input = input;
            this.activity = activity;
        }

        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
            // inputMethodManager comes from getSystemService and is checked for null before use.
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
        }
    }

    /**
     * OK button of the dialog built by showPairingDialog. It holds the same EditText that dialog
     * shows, so it reads exactly what was typed there.
     */
    public class PairingConfirmListener implements DialogInterface.OnClickListener {

        public final InputMethodManager inputMethodManager;
        private final EditText input;
        private final remfrag1 activity;

        public PairingConfirmListener(InputMethodManager inputMethodManager, EditText input, remfrag1 activity) {
            this.inputMethodManager = inputMethodManager;
            this.input = input;
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The typed text is sent as it is, including an empty string, to the Android TV remote
            // connection that onDeviceReady opened.
            String pin = input.getText().toString();
            tvRemote.sendPairingCode(pin);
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
         * Empty, and the banner request in onCreate is sent right after MobileAds.initialize
         * without waiting for this callback.
         */
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    /**
     * Click handler for the main FAB until a device is ready. isImmersiveMode starts true, so the
     * first tap takes the first branch.
     */
    private class ImmersiveToggleListener implements View.OnClickListener {
        // Flag to track the immersive mode state
        private boolean isImmersiveMode = true;
        private final remfrag1 activity;
        private final FloatingActionButton floatingActionButton;

        private final FloatingActionButton fullscreenButton;



        public ImmersiveToggleListener(remfrag1 activity, FloatingActionButton floatingActionButton,
                 FloatingActionButton fullscreen) {
            this.activity = activity; // Assign the passed activity reference
            this.floatingActionButton = floatingActionButton;
            this.fullscreenButton = fullscreen;

        }
        public void onClick(View view) {
            if (isImmersiveMode) {
                // Vibrate when the button is clicked
                vibrate(remfrag1.this);
                // Set the brightness to maximum
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                // BRIGHTNESS_OVERRIDE_FULL applies to this window only, and nothing in this
                // listener resets it.
                layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
                getWindow().setAttributes(layoutParams);

                // Change system bars to show normally
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // GONE also frees the layout space of both views, which INVISIBLE would keep.
                remoteView.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);

                // Lower the FloatingActionButton
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) floatingActionButton.getLayoutParams();
                // 0 dp times any density is 0 px, so this only clears the margin.
                params.bottomMargin = (int) (0 *
                        getResources().getDisplayMetrics().density); // Convert dp to pixels
                floatingActionButton.setLayoutParams(params);
                // The main FAB is hidden after its margin change, so that margin only matters if
                // the button becomes visible again.
                floatingActionButton.setVisibility(View.GONE);
                fullscreenButton.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams fullscreenParams = (ConstraintLayout.LayoutParams) fullscreenButton.getLayoutParams();
                // 8 dp becomes 8 × density px. For example, density 3.0 gives 24 px and density
                // 2.75 gives 22 px.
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
                // Runs on a second tap through this listener. Because the first tap hid this
                // button, that needs the same button to be shown again while this listener is
                // still attached.
                finish();
            }
        }
    }


    /**
     * Closes the dialog it was built with; the premium dialog's dismiss button uses it.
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
