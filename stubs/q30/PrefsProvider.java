/*
 * Stand-in for androidx.preference's PreferenceManager under the name the callers use: the app's
 * default shared preferences; hands on to PreferenceManager.getDefaultSharedPreferences.
 */
package q30;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class PrefsProvider {
    private PrefsProvider() {
    }

    public static SharedPreferences get(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
