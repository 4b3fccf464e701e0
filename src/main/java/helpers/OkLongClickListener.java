/*
 * Its send is the same KeyControl ok call as OkClickListener, so a long press on this path reaches
 * the TV as a plain ok.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** OK's long press on a TV with key control: KeyControl ok. */
public class OkLongClickListener extends RemoteAction {

    public OkLongClickListener(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().ok(IGNORE);
    }
}
