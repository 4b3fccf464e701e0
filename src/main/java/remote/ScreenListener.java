/*
 * Holds the remfrag3 screen and gives subclasses accessors to its fields, so each listener reads
 * the current controls, dialog and device at call time instead of keeping copies. It also owns the
 * two shared connection steps: connect sets connectedDevice and starts connecting, and
 * forgetDevice disconnects it and clears it. The static IGNORE and IGNORE_LAUNCH instances are
 * shared by every subclass and hold no state.
 */
package remote;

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
import in.selvezo.www.manthandigitalremote.remfrag3;

/** Base of the listeners that serve remfrag3: reads the screen's state for them. */
abstract class ScreenListener {
    // Connect SDK results are not used: a remote key is sent and the remote moves on
    static final Ignore<Object> IGNORE = new Ignore<>();
    /**
     * Launcher and ExternalInputControl calls take an AppLaunchListener, which plain Ignore does
     * not implement, so this typed instance serves those calls.
     */
    static final LaunchIgnore IGNORE_LAUNCH = new LaunchIgnore();

    final remfrag3 screen;

    ScreenListener(remfrag3 screen) {
        this.screen = screen;
    }

    // Through the screen's own vibrate method
    final void vibrate() {
        remfrag3.applyVibration(screen);
    }

    final AndroidRemoteTv tv() {
        return screen.androidRemoteTv;
    }

    final KeyControl keyControl() {
        return screen.keyControl;
    }

    final VolumeControl volumeControl() {
        return screen.volumeControl;
    }

    final TVControl tvControl() {
        return screen.tvControl;
    }

    final PowerControl powerControl() {
        return screen.powerControl;
    }

    final Launcher launcher() {
        return screen.launcherControl;
    }

    final ExternalInputControl externalInputControl() {
        return screen.externalInputControl;
    }

    // The dialog that takes the Android TV remote's pairing code
    final AlertDialog pairingDialog() {
        return screen.pairingDialog;
    }

    final ConnectableDevice device() {
        return screen.connectedDevice;
    }

    // The device becomes the screen's connectedDevice, gets its device listener and connects
    final void connect(ConnectableDevice device) {
        // A second pick adds the listener to another device without disconnecting the first;
        // connectedDevice just points to the newest one.
        screen.connectedDevice = device;
        device.addListener(screen.connectableDeviceListener);
        device.connect();
    }

    // Disconnects connectedDevice and forgets it; a TV that went away on its own is forgotten already
    final void forgetDevice() {
        if (screen.connectedDevice != null) {
            screen.connectedDevice.disconnect();
        }
        // Cleared even when already null, so a second call finds null and does nothing more.
        screen.connectedDevice = null;
    }

    /**
     * Drops both success and error. One Ignore<Object> fits every KeyControl, TVControl,
     * VolumeControl and PowerControl call, since those take ResponseListener<Object>.
     */
    static class Ignore<T> implements ResponseListener<T> {
        @Override
        public void onSuccess(T object) {
        }

        @Override
        public void onError(ServiceCommandError error) {
        }
    }

    static final class LaunchIgnore extends Ignore<LaunchSession> implements Launcher.AppLaunchListener {
    }
}
