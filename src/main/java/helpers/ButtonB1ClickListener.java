/*
 * On a click or a long click it vibrates and then sends KeyControl's NUM_1 key code, passing
 * IGNORE as the listener; built from remfrag1 only.
 */
package helpers;

import com.connectsdk.service.capability.KeyControl;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** Button 1 on a TV with key control: the key code NUM_1. */
public class ButtonB1ClickListener extends RemoteAction {

    public ButtonB1ClickListener(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().sendKeyCode(KeyControl.KeyCode.NUM_1, IGNORE);
    }
}
