/*
 * Stands in for Play services' local app set ID client (obfuscated in the library): the context
 * whose preferences hold the app set ID, and the stamp of its last use.
 */
package appset;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppSetIdClient {
    public final Context context;

    public AppSetIdClient(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    /**
     * Stores now as the last use time; a failed commit is an AppSetIdException.
     */
    public static void updateLastUsedTime(Context context) throws AppSetIdException {
        if (!getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }
}
