/*
 * Saved server settings read straight from the user preferences ("preferences_user"): ftpPath is
 * the FTP server's shared folder (key_ftp_path), the default root when none is saved.
 */
package settings;

import android.content.Context;

import app.core.FileUtil2;

import com.tellevo.file.vFISHv;

public final class Prefs {
    private Prefs() {
    }

    public static String ftpPath() {
        return vFISHv.getInstance().getSharedPreferences("preferences_user", Context.MODE_PRIVATE)
                .getString("key_ftp_path", FileUtil2.getDefaultRootPath());
    }
}
