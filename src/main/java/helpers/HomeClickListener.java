package helpers;

import in.selvezo.www.manthandigitalremote.remfrag1;

/** Home on a TV with key control: KeyControl home. */
public class HomeClickListener extends RemoteAction {

    public HomeClickListener(remfrag1 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().home(IGNORE);
    }
}
