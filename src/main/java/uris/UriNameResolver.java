/*
 * The display name of a URI under the name the clip sorting uses: the same lookup as
 * DropUtils.queryDisplayName (the provider's _display_name for content URIs, else the path's
 * last part; null when neither gives one).
 */
package uris;

import android.content.ContentResolver;
import android.net.Uri;

import app.dragdrop.DropUtils;

public final class UriNameResolver {
    private UriNameResolver() {
    }

    public static String resolve(ContentResolver contentResolver, Uri uri) {
        return DropUtils.queryDisplayName(contentResolver, uri);
    }
}
