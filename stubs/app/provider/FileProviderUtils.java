/*
 * Stands in for androidx.core's FileProvider under the name the share code uses; hands on to
 * FileProvider.getUriForFile.
 */
package app.provider;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class FileProviderUtils {
    private FileProviderUtils() {}

    public static Uri getUriForFile(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
