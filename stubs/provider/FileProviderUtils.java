/*
 * Stand-in for androidx.core's FileProvider.getUriForFile under the name the callers use: a
 * content uri for a file under the given provider authority; hands on to FileProvider.
 */
package provider;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class FileProviderUtils {
    private FileProviderUtils() {
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
