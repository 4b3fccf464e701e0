/*
 * Leaves fullscreen on a click by changing the visibility of views on the remfrag3 screen. Each
 * click looks those views up by id, except the fullscreen button, which the constructor receives
 * and keeps.
 */
package remote;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.selvezo.www.manthandigitalremote.R;
import in.selvezo.www.manthandigitalremote.remfrag3;

/** The fullscreen button: leaves that mode, bringing back the remote image, the banner and the FAB. */
public class FullscreenClickListener extends ScreenListener implements View.OnClickListener {
    private final FloatingActionButton fullscreen;

    public FullscreenClickListener(remfrag3 screen, FloatingActionButton fullscreen) {
        super(screen);
        this.fullscreen = fullscreen;
    }

    @Override
    public void onClick(View view) {
        vibrate();
        screen.findViewById(R.id.remoteview1).setVisibility(View.VISIBLE);
        screen.findViewById(R.id.ad_view_container).setVisibility(View.VISIBLE);
        screen.findViewById(R.id.floatingActionButton).setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the fullscreen button and the disconnect view also give
        // up their layout space.
        fullscreen.setVisibility(View.GONE);
        screen.findViewById(R.id.disconnect).setVisibility(View.GONE);
    }
}
