/*
 * Bookkeeping after binding failures were reported to the service: the reported entries are removed
 * from the failure cache, under the cache's lock, so they are not sent again.
 */
package app.tasks3;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BaseRequest {
    private BaseRequest() {
    }

    public static void onReported(Context context, List reported) {
        synchronized (BindingFailureCache.class) {
            SharedPreferences prefs = context.getSharedPreferences("hsdp_report_cache", 0);
            Set<String> stored = prefs.getStringSet("pending_reports", new HashSet<>());
            HashSet<String> updated = new HashSet<>(stored);
            for (Object item : reported) {
                BindingFailure failure = (BindingFailure) item;
                updated.remove(failure.targetPackage + ":" + failure.errorCode + ":" + failure.count);
            }
            prefs.edit().putStringSet("pending_reports", updated).apply();
        }
    }
}
