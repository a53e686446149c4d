/*
 * The app's default shared preferences (the file PreferenceManager uses: <package>_preferences).
 */
package app.filebrowser;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
