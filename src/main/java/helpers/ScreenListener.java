/*
 * Gives every remote listener one view over two screen classes that hold the same state under
 * different field names. The constructor fixes which of one and two is set, and every accessor
 * picks its field by testing one against null, so the unset reference is never read. connect and
 * forgetDevice write connectedDevice back into the screen itself, so the screen and its listeners
 * share one device. IGNORE and IGNORE_LAUNCH are stateless response listeners shared by all
 * subclasses.
 */
package helpers;

import android.app.Activity;
import android.app.AlertDialog;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import in.selvezo.www.manthandigitalremote.atv.AndroidRemoteTv;
import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/**
 * Base of the listeners that serve remfrag1 and remfrag2. The two screens hold the same state
 * under different names; this reads it from whichever screen the listener was made for.
 */
abstract class ScreenListener {
    // Connect SDK results are not used: a remote key is sent and the remote moves on
    static final Ignore<Object> IGNORE = new Ignore<>();
    static final LaunchIgnore IGNORE_LAUNCH = new LaunchIgnore();

    // Exactly one of the two is set
    final remfrag1 one;
    final remfrag2 two;

    ScreenListener(remfrag1 screen) {
        one = screen;
        two = null;
    }

    ScreenListener(remfrag2 screen) {
        one = null;
        two = screen;
    }

    /**
     * Both screen classes must be Activities for this to compile, so either one serves as the
     * Context for strings and toasts.
     */
    final Activity screen() {
        return one != null ? one : two;
    }

    // Through the screen's own vibrate method
    final void vibrate() {
        if (one != null) {
            remfrag1.vibrate(one);
        } else {
            remfrag2.applyVibration(two);
        }
    }

    final AndroidRemoteTv tv() {
        // The field is tvRemote on remfrag1 and remoteTv on remfrag2; both hold an
        // AndroidRemoteTv.
        return one != null ? one.tvRemote : two.remoteTv;
    }

    final KeyControl keyControl() {
        return one != null ? one.keyControl : two.keyControl;
    }

    final VolumeControl volumeControl() {
        return one != null ? one.volumeControl : two.volumeControl;
    }

    final TVControl tvControl() {
        return one != null ? one.tvControl : two.tvControl;
    }

    final PowerControl powerControl() {
        return one != null ? one.powerControl : two.powerControl;
    }

    final Launcher launcher() {
        return one != null ? one.launcher : two.launcher;
    }

    final ExternalInputControl externalInputControl() {
        return one != null ? one.externalInputControl : two.externalInputControl;
    }

    // The dialog that takes the Android TV remote's pairing code
    final AlertDialog pairingDialog() {
        return one != null ? one.pinDialog : two.pairingCodeDialog;
    }

    final ConnectableDevice device() {
        return one != null ? one.connectedDevice : two.connectedDevice;
    }

    // The device becomes the screen's connectedDevice, gets its device listener and connects
    final void connect(ConnectableDevice device) {
        // The screen's listener is added before connect() is called, so events from this
        // connection attempt can reach it.
        if (one != null) {
            one.connectedDevice = device;
            device.addListener(one.deviceListener);
        } else {
            two.connectedDevice = device;
            device.addListener(two.deviceListener);
        }
        device.connect();
    }

    // Disconnects connectedDevice and forgets it; a TV that went away on its own is forgotten already
    final void forgetDevice() {
        // With no device, only the field is cleared, so a second call does nothing more.
        if (device() != null) {
            device().disconnect();
        }
        if (one != null) {
            one.connectedDevice = null;
        } else {
            two.connectedDevice = null;
        }
    }

    /**
     * Empty callbacks: results and errors of Connect SDK commands are dropped, so a failed command
     * leaves no trace on screen.
     */
    static class Ignore<T> implements ResponseListener<T> {
        @Override
        public void onSuccess(T object) {
        }

        @Override
        public void onError(ServiceCommandError error) {
        }
    }

    /**
     * Adds the AppLaunchListener type, so launchApp, launchYouTube and launchInputPicker can all
     * take the same do-nothing listener.
     */
    static final class LaunchIgnore extends Ignore<LaunchSession> implements Launcher.AppLaunchListener {
    }
}
