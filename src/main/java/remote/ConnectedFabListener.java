/*
 * Switches remfrag3 into its fullscreen remote layout on each tap. It sets the window's brightness
 * override to full, hides the remote image, the ad container and the FAB, and shows the fullscreen
 * and disconnect buttons. The three buttons come in through the constructor, while the other views
 * are looked up on the screen at every tap. FullscreenClickListener restores the views but leaves
 * the brightness override in place.
 */
package remote;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.selvezo.www.manthandigitalremote.R;
import in.selvezo.www.manthandigitalremote.remfrag3;

/**
 * The FAB once a TV is connected: like the screen's immersive toggle it raises brightness to
 * full and hides the remote image, the banner and itself for the fullscreen button, and it shows
 * the disconnect button too. The fullscreen button leaves that mode, so every tap enters it.
 */
public class ConnectedFabListener extends ScreenListener implements View.OnClickListener {
    private final FloatingActionButton floatingActionButton;
    private final FloatingActionButton fullscreen;
    private final FloatingActionButton disconnect;

    public ConnectedFabListener(remfrag3 screen, FloatingActionButton floatingActionButton,
            FloatingActionButton fullscreen, FloatingActionButton disconnect) {
        super(screen);
        this.floatingActionButton = floatingActionButton;
        this.fullscreen = fullscreen;
        this.disconnect = disconnect;
    }

    @Override
    public void onClick(View view) {
        vibrate();
        Window window = screen.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        // The params from getAttributes must be written back with setAttributes for the new
        // brightness to reach the window.
        window.setAttributes(layoutParams);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        screen.findViewById(R.id.remoteview1).setVisibility(View.GONE);
        screen.findViewById(R.id.ad_view_container).setVisibility(View.GONE);
        floatingActionButton.setVisibility(View.GONE);
        fullscreen.setVisibility(View.VISIBLE);
        disconnect.setVisibility(View.VISIBLE);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
