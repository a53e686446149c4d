/*
 * Stand-in for androidx.core's FileProvider.getUriForFile under the name the callers use: the
 * content Uri through which the given provider authority shares a file; hands on to FileProvider.
 */
package content;

import android.content.Context;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;

public final class UriHelper {
    private UriHelper() {
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
