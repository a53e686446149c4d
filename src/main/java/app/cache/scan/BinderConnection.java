/*
 * A package's app directory as kept in AppDirCache: the directory and whether it can be opened.
 */
package app.cache.scan;

import java.io.File;

public final class BinderConnection {
    public final File dir;
    public boolean available;

    public BinderConnection(File dir, boolean available) {
        this.dir = dir;
        this.available = available;
    }
}
