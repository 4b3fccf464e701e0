/*
 * Sends NUM_1 through the screen's key control after RemoteAction's vibration. The response is
 * dropped by IGNORE.
 */
package remote;

import com.connectsdk.service.capability.KeyControl;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** Button 1 on a TV with key control: the key code NUM_1. */
public class B1ClickListener extends RemoteAction {

    public B1ClickListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().sendKeyCode(KeyControl.KeyCode.NUM_1, IGNORE);
    }
}
