/*
 * Stand-in for androidx.pdf's external link (not served) under the name the callers use: the URI it
 * opens.
 */
package links;

import android.net.Uri;

public class ExternalLink {
    public final Uri uri;

    public ExternalLink(Uri uri) {
        this.uri = uri;
    }
}
