/*
 * Connects on a daemon thread so the main thread never waits on the network, then posts the
 * outcome to ConnectCallback on the main looper. A first connect that throws an SSL or EOF error
 * is taken as the TV not knowing this client, so it pairs and then connects again. Any other
 * exception, or a failure during the retry, ends in onFailed.
 */
package in.selvezo.www.manthandigitalremote.atv;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.EOFException;

import javax.net.ssl.SSLException;

/** Connects an AndroidRemoteTv to a TV, pairing first when the TV does not know the client yet. */
public final class AndroidTVControl {

    /** Told on the main looper whether the TV is connected, or why not. */
    public interface ConnectCallback {
        void onConnected();

        void onFailed(String reason);
    }

    public static void connectTV(Context context, AndroidRemoteTv tv, String ipAddress, ConnectCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread connecting = new Thread(() -> {
            try {
                try {
                    tv.connect(ipAddress);
                } catch (SSLException | EOFException notPaired) {
                    // The TV refused this client on the remote channel: pair (waits for the code), then connect.
                    tv.pair(ipAddress);
                    tv.connect(ipAddress);
                }
                main.post(callback::onConnected);
            } catch (Exception e) {
                // A null message falls back to toString, which gives at least the exception's
                // class name, so onFailed never receives null.
                String reason = e.getMessage() != null ? e.getMessage() : e.toString();
                main.post(() -> callback.onFailed(reason));
            }
        }, "atv-connect");
        connecting.setDaemon(true);
        connecting.start();
    }
}
