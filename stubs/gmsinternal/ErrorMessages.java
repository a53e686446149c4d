/*
 * Stand-in for Play services' ConnectionErrorMessages under the name the callers use (obfuscated
 * in the served jar): the text of a connection error, from the library's own string resources
 * (looked up by name), with the app's name filled in. Code 18 is "Play services is updating";
 * other codes get the library's unknown-issue text.
 */
package gmsinternal;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String getErrorMessage(int errorCode, Context context) {
        String name = errorCode == 18 ? "common_google_play_services_updating_text" : "common_google_play_services_unknown_issue";
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        if (id == 0) {
            return null;
        }
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence appName = info.loadLabel(context.getPackageManager());
        return context.getResources().getString(id, appName);
    }
}
