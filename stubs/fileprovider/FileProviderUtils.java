/*
 * Stand-in for androidx.core's FileProvider under the name the callers use: it is the real
 * provider (a subclass may name its paths resource), and getUriForFile is FileProvider's.
 */
package fileprovider;

import androidx.core.content.FileProvider;

public class FileProviderUtils extends FileProvider {
    public FileProviderUtils() {
    }

    protected FileProviderUtils(int resourceId) {
        super(resourceId);
    }
}
