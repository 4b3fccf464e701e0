// Stand-in for Play in-app update's AppUpdateManager (shrunk to a0.a_2): d() gets the manager,
// a() asks for the update info, Task.p() hands it to a listener. It answers "no update" unless
// a test called offerUpdate(); startUpdate only notes that the update flow was started.
package a0;

import android.app.Activity;
import android.content.Context;

public class a_2 {
    private static a_2 instance;

    private final Context application;
    private boolean updateOffered;
    public boolean updateStarted;

    private a_2(Context application) {
        this.application = application;
    }

    // One manager per application, so a test's offer reaches the app and the next test starts clean
    public static synchronized a_2 d(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new a_2(application);
        }
        return instance;
    }

    public Task a() {
        return new Task(new Info(updateOffered));
    }

    public void startUpdate(Info info, Activity activity) {
        updateStarted = true;
    }

    public void offerUpdate() {
        updateOffered = true;
    }

    public interface Listener {
        void onInfo(Info info);
    }

    public static class Info {
        private final boolean updateAvailable;

        Info(boolean updateAvailable) {
            this.updateAvailable = updateAvailable;
        }

        public boolean isUpdateAvailable() {
            return updateAvailable;
        }
    }

    public static class Task {
        private final Info info;

        Task(Info info) {
            this.info = info;
        }

        public void p(Listener listener) {
            listener.onInfo(info);
        }
    }
}
