/*
 * Keeps a copy of a database file while it is opened: prepareBackup copies the file aside,
 * restoreBackup puts the copy back after a failed open, and commitBackup drops the copy once the
 * database opened.
 */
package app.callbacks;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DatabaseBackup {
    private DatabaseBackup() {
    }

    /**
     * Returns the copy, or null when the database does not exist yet or can't be copied.
     */
    public static File prepareBackup(Context context, String name) {
        File db = context.getDatabasePath(name);
        if (!db.isFile()) {
            return null;
        }
        File backup = new File(db.getPath() + ".bak");
        try {
            copy(db, backup);
            return backup;
        } catch (IOException e) {
            e.printStackTrace();
            backup.delete();
            return null;
        }
    }

    public static void restoreBackup(Context context, String name, File backup) {
        if (backup == null || !backup.isFile()) {
            return;
        }
        File db = context.getDatabasePath(name);
        try {
            copy(backup, db);
            new File(db.getPath() + "-wal").delete();
            new File(db.getPath() + "-shm").delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void commitBackup(Object database, File backup) {
        if (backup != null) {
            backup.delete();
        }
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[65536];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
