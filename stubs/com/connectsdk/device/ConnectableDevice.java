// Stand-in for Connect SDK's ConnectableDevice: a TV found on the network. This one is known
// only by its address: connect() reports it ready at once (no pairing, no protocol behind it),
// and it reports no capabilities, so the app falls back to the Android TV remote.
package com.connectsdk.device;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice {
    private final String ipAddress;
    private final String id;
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // The last key given to sendPairingKey; nothing here pairs with it
    public String pairingKey;

    public ConnectableDevice(String ipAddress) {
        this.ipAddress = ipAddress;
        // Same address, same id, so a saved id finds the device again
        this.id = UUID.nameUUIDFromBytes(ipAddress.getBytes(StandardCharsets.UTF_8)).toString();
    }

    public String getId() {
        return id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    // Discovery by address learns no name, so the device goes by its address
    public String getFriendlyName() {
        return ipAddress;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void connect() {
        mainHandler.post(() -> {
            for (ConnectableDeviceListener listener : listeners) {
                listener.onDeviceReady(this);
            }
        });
    }

    public void disconnect() {
        mainHandler.post(() -> {
            for (ConnectableDeviceListener listener : listeners) {
                listener.onDeviceDisconnected(this);
            }
        });
    }

    public void sendPairingKey(String key) {
        pairingKey = key;
    }

    public <T> T getCapability(Class<T> controllerClass) {
        return null;
    }

    public boolean hasCapability(String capability) {
        return false;
    }
}
