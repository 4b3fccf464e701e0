/*
 * Sends the same KeyControl ok as a tap. As a long-click listener, RemoteAction returns true and
 * consumes the press.
 */
package remote;

import in.selvezo.www.manthandigitalremote.remfrag3;

/** OK's long press on a TV with key control: KeyControl ok. */
public class OkLongClickListener extends RemoteAction {

    public OkLongClickListener(remfrag3 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().ok(IGNORE);
    }
}
