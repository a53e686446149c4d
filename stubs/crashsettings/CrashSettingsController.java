/*
 * Stand-in for the crash reporting SDK's settings controller (not served) under the name the
 * callers use: the parts a settings load reads and sets (context, request, parser, cache, the
 * current settings and the task waiting for them); logSettingsJson logs the loaded JSON.
 */
package crashsettings;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class CrashSettingsController {
    public Object context;
    public Object request;
    public Object parser;
    public Object cache;
    public final AtomicReference<Object> settings = new AtomicReference<>();
    public final AtomicReference<Object> settingsTask = new AtomicReference<>();

    public static void logSettingsJson(String message, JSONObject json) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message + json.toString());
        }
    }
}
