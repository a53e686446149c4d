/*
 * Stand-in for androidx.core's FileProvider.getUriForFile under the name the callers use: the
 * content URI of a file shared through the given authority.
 */
package fileprovider;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ContentUriProvider {
    private ContentUriProvider() {
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
