/*
 * The app set ID kept on the device (the app's copy of the app set client's local store): a is
 * the context, b the preferences the ID and its times live in, c marks the ID as used now. a()
 * gets the ID on a background thread (TaskRunnable2 kind 9 reuses or makes it) as a task.
 */
package qi;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import hsdp.TaskRunnable2;

public final class e_2 {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final Context a;

    public e_2(Context context) {
        this.a = context;
    }

    public static SharedPreferences b(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static void c(Context context) throws d_2 {
        if (!b(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            Log.e("AppSet", "Failed to store app set ID last used time for App "
                    .concat(String.valueOf(context.getPackageName())));
            throw new d_2("Failed to store the app set ID last used time.");
        }
    }

    public kj.i a() {
        kj.j_2 source = new kj.j_2();
        executor.execute(new TaskRunnable2(9, this, source));
        return source.a;
    }
}
