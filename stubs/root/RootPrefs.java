/*
 * Stand-in for androidx.preference's default shared preferences under the name the root setting
 * check uses (key_root lives there): get gives the app's default shared preferences.
 */
package root;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class RootPrefs {
    private RootPrefs() {
    }

    public static SharedPreferences get(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
