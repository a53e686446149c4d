/*
 * Open helper on the platform's SQLite: the database name (null for an in-memory database), the
 * callback that creates and upgrades it, whether it lives in the no-backup directory, and whether
 * a corrupt file may be deleted and made anew.
 */
package app.db.framework;

import android.content.Context;

import androidx.appcompat.app.n_2;

import app.db.OpenHelper;

public final class FrameworkOpenHelper implements OpenHelper {
    public final Context context;
    public final String name;
    public final n_2 callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public FrameworkOpenHelper(Context context, String name, n_2 callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
