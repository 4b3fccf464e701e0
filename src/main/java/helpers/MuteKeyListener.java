/*
 * Adds only a remfrag2 constructor; clicks run MuteClickListener's getMute-then-setMute send.
 */
package helpers;

import in.selvezo.www.manthandigitalremote.remfrag2;

/** Mute on a TV with volume control, as remfrag2 names it: the same action as MuteClickListener. */
public class MuteKeyListener extends MuteClickListener {

    public MuteKeyListener(remfrag2 screen) {
        super(screen);
    }
}
