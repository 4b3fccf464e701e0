/*
 * Sends the back key through the remfrag1 screen's KeyControl and ignores the Connect SDK
 * response.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** Return on a TV with key control: KeyControl back. */
public class ReturnClickListener extends RemoteAction {

    public ReturnClickListener(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().back(IGNORE);
    }
}
