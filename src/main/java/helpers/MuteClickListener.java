/*
 * Toggles mute in two steps: it asks VolumeControl for the current state and, when the answer
 * comes back, sends the opposite one. Example: getMute reports true, so setMute(false, IGNORE) is
 * sent. If getMute fails, onError does nothing and the mute state stays as it was.
 */
package helpers;

import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceCommandError;

import in.selvezo.www.manthandigitalremote.remfrag1;
import in.selvezo.www.manthandigitalremote.remfrag2;

/** Mute on a TV with volume control: asks the mute state, then sets the other one. */
public class MuteClickListener extends RemoteAction {

    public MuteClickListener(remfrag1 screen) {
        super(screen);
    }

    public MuteClickListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        volumeControl().getMute(new VolumeControl.MuteListener() {
            @Override
            public void onSuccess(Boolean muted) {
                // volumeControl() is fetched again here when the reply arrives, rather than reused
                // from the request.
                volumeControl().setMute(!muted, IGNORE);
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        });
    }
}
