/*
 * Stand-in for androidx.core's FileProvider under the short name c_2: d gives the content URI of
 * a file shared through the given authority (FileProvider.getUriForFile).
 */
package g0;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class c_2 {
    private c_2() {
    }

    public static Uri d(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
