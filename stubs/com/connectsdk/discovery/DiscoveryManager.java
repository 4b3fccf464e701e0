// Stand-in for Connect SDK's DiscoveryManager: finds the TVs. This one finds the hosts that the
// system property "connectsdk.hosts" names (comma-separated addresses; unset finds nothing).
package com.connectsdk.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager {
    public enum PairingLevel { OFF, ON }

    private static DiscoveryManager instance;

    private final Map<String, ConnectableDevice> compatibleDevices = new LinkedHashMap<>();
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Each init starts a fresh manager, so every screen starts with nothing found
    public static synchronized void init(Context context) {
        instance = new DiscoveryManager();
    }

    public static synchronized DiscoveryManager getInstance() {
        // Null before init here, where Connect SDK's getInstance throws an Error asking for init
        // first.
        return instance;
    }

    // Pairing is not asked for by these devices, so the level changes nothing
    public void setPairingLevel(PairingLevel pairingLevel) {
    }

    // Discovery here goes by the property alone, so services add nothing
    public void registerDeviceService(Class<? extends DeviceService> deviceClass,
            Class<? extends DiscoveryProvider> discoveryClass) {
    }

    public void addListener(DiscoveryManagerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        String hosts = System.getProperty("connectsdk.hosts");
        if (hosts == null) {
            return;
        }
        for (String host : hosts.split(",")) {
            host = host.trim();
            if (host.isEmpty()) {
                continue;
            }
            // A second start() puts a new device object under the same host and reports it added
            // again, with the same id since that comes from the address.
            ConnectableDevice device = new ConnectableDevice(host);
            compatibleDevices.put(host, device);
            mainHandler.post(() -> {
                for (DiscoveryManagerListener listener : listeners) {
                    listener.onDeviceAdded(this, device);
                }
            });
        }
    }

    // Finds not yet reported are dropped
    public void stop() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public Map<String, ConnectableDevice> getCompatibleDevices() {
        return compatibleDevices;
    }
}
