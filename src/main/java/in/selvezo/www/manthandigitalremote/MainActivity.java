/*
 * Shows the main layout and wires three of its buttons, each to start one remote screen with an
 * explicit Intent. MainActivity keeps no state and never finishes itself, so each screen opens on
 * top of it.
 */
package in.selvezo.www.manthandigitalremote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The start: one button for each of the three remote screens. The screens' menu item "homepage"
 * comes back here.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        opens(R.id.open_rem1, remfrag1.class);
        opens(R.id.open_rem2, remfrag2.class);
        opens(R.id.open_rem3, remfrag3.class);
    }

    /**
     * The screen class is final so that the anonymous listener can capture it.
     */
    private void opens(int buttonId, final Class<? extends Activity> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
