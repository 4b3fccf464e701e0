/*
 * Stores and reads the app's flags and ids in one private SharedPreferences file named by PREFS,
 * through static methods that each take a Context and open that file by name. Every write goes
 * through apply(), which updates the in-memory copy at once and saves to disk in the background,
 * so a read right after a set already sees the new value.
 */
package helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: the premium flag, the four ad unit ids, the billing key and whether the
 * first-launch intro was shown. All three screens share them.
 */
public class AppPrefs {
    /**
     * Every key below lives in this one file, so renaming it leaves earlier values behind under
     * the old name.
     */
    private static final String PREFS = "app_prefs";
    private static final String PREMIUM = "premium";
    private static final String BANNER_ID = "banner_id";
    private static final String INTERSTITIAL_ID = "interstitial_id";
    private static final String NATIVE_ID = "native_id";
    private static final String APP_OPEN_ID = "app_open_id";
    private static final String BILLING_KEY = "billing_key";
    private static final String INTRO_SHOWN = "intro_shown";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setPremium(Context context) {
        // Only ever writes true: no method here stores false for this key.
        prefs(context).edit().putBoolean(PREMIUM, true).apply();
    }

    public static boolean isPremium(Context context) {
        return prefs(context).getBoolean(PREMIUM, false);
    }

    public static void setBannerId(Context context, String id) {
        prefs(context).edit().putString(BANNER_ID, id).apply();
    }

    public static void setInterstitialId(Context context, String id) {
        prefs(context).edit().putString(INTERSTITIAL_ID, id).apply();
    }

    public static void setNativeId(Context context, String id) {
        prefs(context).edit().putString(NATIVE_ID, id).apply();
    }

    public static void setAppOpenId(Context context, String id) {
        prefs(context).edit().putString(APP_OPEN_ID, id).apply();
    }

    public static String getBannerId(Context context) {
        // Returns null until setBannerId has stored a value.
        return prefs(context).getString(BANNER_ID, null);
    }

    // The app ships no billing key: null until one is stored
    public static String getBillingKey(Context context) {
        return prefs(context).getString(BILLING_KEY, null);
    }

    // True on the first call only: the intro is shown once
    public static boolean shouldShowIntro(Context context) {
        SharedPreferences prefs = prefs(context);
        // No method here clears this key once it is set, so every later call takes this branch.
        // Trace: the first call reads false, writes true and returns true; the second call reads
        // true and returns false.
        if (prefs.getBoolean(INTRO_SHOWN, false)) {
            return false;
        }
        prefs.edit().putBoolean(INTRO_SHOWN, true).apply();
        return true;
    }
}
