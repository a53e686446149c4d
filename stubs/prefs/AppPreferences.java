/*
 * Stand-in for androidx.preference's PreferenceManager.getDefaultSharedPreferences under the name
 * the callers use: get hands on to it, so it reads the app's default preferences.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class AppPreferences {
    private AppPreferences() {
    }

    public static SharedPreferences get(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
