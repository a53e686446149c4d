package app.archive;

import android.content.Context;

import com.tellevo.file.room.FileInfoDatabase;

/**
 * Opens the file-info database for a context (the same role as app.database.FileInfoStore).
 */
public interface DatabaseFactory {
    FileInfoDatabase open(Context context);
}
