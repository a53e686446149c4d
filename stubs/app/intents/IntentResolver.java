/* Stand-in for the Dropbox SDK's intent check (not served) under the name the callers use: the activity an intent resolves to, or null. */
package app.intents;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class IntentResolver {
    private IntentResolver() {
    }

    public static ResolveInfo resolve(Context context, Intent intent) {
        return context.getPackageManager().resolveActivity(intent, 0);
    }
}
