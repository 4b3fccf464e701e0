/*
 * Gives every remote button one shape: vibrate first, then the subclass's send. onLongClick
 * returns true, so a long press is consumed and no click follows it.
 */
package remote;

import android.view.View;

import in.selvezo.www.manthandigitalremote.remfrag3;

/**
 * A remote button's action: vibrates through the screen's own vibrate method, then sends. It
 * serves as a click listener, and for OK's long press as a long-click listener.
 */
abstract class RemoteAction extends ScreenListener implements View.OnClickListener, View.OnLongClickListener {

    RemoteAction(remfrag3 screen) {
        super(screen);
    }

    /**
     * Each button implements this to issue its single command. It always runs after the vibration.
     */
    abstract void send();

    @Override
    public void onClick(View view) {
        vibrate();
        send();
    }

    @Override
    public boolean onLongClick(View view) {
        vibrate();
        send();
        return true;
    }
}
