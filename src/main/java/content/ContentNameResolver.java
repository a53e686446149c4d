/*
 * The name of a dropped or pasted item's Uri: its display name for a content Uri, otherwise the
 * last segment of its path; null when neither is known. The same lookup as the drop helpers'
 * queryDisplayName.
 */
package content;

import android.content.ContentResolver;
import android.net.Uri;

import app.dragdrop.DropUtils;

public final class ContentNameResolver {
    private ContentNameResolver() {
    }

    public static String resolveName(ContentResolver resolver, Uri uri) {
        return DropUtils.queryDisplayName(resolver, uri);
    }
}
