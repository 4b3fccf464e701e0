package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** Home on a TV with key control: KeyControl home. */
public class HomeKeyListener extends RemoteAction {

    public HomeKeyListener(remfrag2 screen) {
        super(screen);
    }

    @Override
    void send() {
        keyControl().home(IGNORE);
    }
}
