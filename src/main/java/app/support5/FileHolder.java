/*
 * Whether the user turned on root access (the "key_root" setting); paths the app cannot write go
 * through the root shell only then. Both names read the same setting.
 */
package app.support5;

import android.preference.PreferenceManager;

import com.tellevo.file.vFISHv;

public final class FileHolder {
    private FileHolder() {
    }

    public static boolean isRootAccess() {
        return PreferenceManager.getDefaultSharedPreferences(vFISHv.getInstance()).getBoolean("key_root", false);
    }

    public static boolean isRooted() {
        return isRootAccess();
    }
}
