/*
 * After RemoteAction vibrates, sends KeyControl's NUM_1 key code with IGNORE as the response
 * listener; only a remfrag2 screen can build it.
 */
package helpers;

import com.connectsdk.service.capability.KeyControl;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** Button 1 on a TV with key control: the key code NUM_1. */
public class B1KeyListener extends RemoteAction {

    public B1KeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().sendKeyCode(KeyControl.KeyCode.NUM_1, IGNORE);
    }
}
