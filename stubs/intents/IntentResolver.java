// Stands in for the Dropbox SDK's check for the official Dropbox app (the package that would
// take the auth intent, verified by its signature), under a renamed name. Sign-in stand-in: the
// official app is never reported, so the callers fall back to the browser sign-in.
package intents;

import android.content.Context;
import android.content.Intent;

public final class IntentResolver {
    private IntentResolver() {}

    public static String resolve(Context context, Intent intent) {
        return null;
    }
}
