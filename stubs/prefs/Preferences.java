/*
 * Stand-in for androidx.preference's PreferenceManager.getDefaultSharedPreferences under the name the
 * callers use: each call hands on to it, so all of them read the app's default preferences.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class Preferences {
    private Preferences() {
    }

    public static SharedPreferences get(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
