/*
 * A document of a documents provider, as the scanners read it: name, MIME type, size, time of
 * last change and uri.
 */
package app.docfile;

import android.net.Uri;

public abstract class DocumentNode {
    public abstract String getName();

    public abstract String getMime();

    public abstract long getSize();

    public abstract long getModTime();

    public abstract Uri getUri();
}
