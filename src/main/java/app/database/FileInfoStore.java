/*
 * Gives the file-info database (FileInfo and LeftMenuFile tables) for a context, opening it on
 * first use.
 */
package app.database;

import android.content.Context;

import com.tellevo.file.room.FileInfoDatabase;

public interface FileInfoStore {
    FileInfoDatabase getDatabase(Context context);
}
