// Stand-in for Connect SDK's ExternalInputControl capability: a TV's input picker.
package com.connectsdk.service.capability;

public interface ExternalInputControl {
    void launchInputPicker(Launcher.AppLaunchListener listener);
}
