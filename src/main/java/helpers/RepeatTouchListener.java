/*
 * Turns a held view into repeated clicks on the main thread. ACTION_DOWN clicks at once and
 * schedules the repeat Runnable, which clicks and then reschedules itself; ACTION_UP or
 * ACTION_CANCEL removes it. Each instance keeps one pressedView, so it serves one press at a time.
 */
package helpers;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Repeats a held button: on press it clicks once, again after initialDelay, then every interval
 * until the finger is lifted. It consumes the touch.
 */
public class RepeatTouchListener implements View.OnTouchListener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int interval;
    private final int initialDelay;
    private final View.OnClickListener clickListener;
    /**
     * The view of the press in progress: repeat passes it to onClick, and it is null between
     * presses.
     */
    private View pressedView;

    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            clickListener.onClick(pressedView);
            handler.postDelayed(this, interval);
        }
    };

    public RepeatTouchListener(int initialDelay, int interval, View.OnClickListener clickListener) {
        this.initialDelay = initialDelay;
        this.interval = interval;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Clears a repeat left from a press that never saw UP or CANCEL, so two chains
                // never run at once.
                handler.removeCallbacks(repeat);
                pressedView = view;
                clickListener.onClick(view);
                handler.postDelayed(repeat, initialDelay);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeat);
                pressedView = null;
                break;
        }
        return true;
    }
}
