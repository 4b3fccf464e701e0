// Stand-in for Connect SDK's Launcher capability: starting apps on a TV.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.sessions.LaunchSession;

public interface Launcher {
    interface AppLaunchListener extends ResponseListener<LaunchSession> {
    }

    void launchApp(String appId, AppLaunchListener listener);

    void launchNetflix(String contentId, AppLaunchListener listener);

    void launchYouTube(String contentId, AppLaunchListener listener);
}
