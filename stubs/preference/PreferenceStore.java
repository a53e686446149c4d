/*
 * Stand-in for androidx.preference's PreferenceManager.getDefaultSharedPreferences under the name the
 * callers use: each call hands on to it, so all of them read the app's default preferences.
 */
package preference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static SharedPreferences get(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
