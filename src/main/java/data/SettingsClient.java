/*
 * The app's settings store as the clean-data operation uses it: clear(context, name) empties the
 * settings kept under that name.
 */
package data;

import android.content.Context;

public final class SettingsClient {
    private SettingsClient() {
    }

    public static void clear(Context context, String name) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
