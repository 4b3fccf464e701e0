/*
 * Turns a tap on a row of the device list into a connect call: the row's adapter item is cast to
 * ConnectableDevice and passed to ScreenListener's connect. The adapter must therefore hold
 * ConnectableDevice items, or the cast throws.
 */
package helpers;

import android.view.View;
import android.widget.AdapterView;

import com.connectsdk.device.ConnectableDevice;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** A device picked in the picker becomes connectedDevice, gets the device listener and connects. */
public class DevicePickListener extends ScreenListener implements AdapterView.OnItemClickListener {

    public DevicePickListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        connect((ConnectableDevice) parent.getItemAtPosition(position));
    }
}
