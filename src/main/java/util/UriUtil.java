/*
 * The file path behind a content URI, under the name the text viewer uses: the same lookup as
 * app.support5.DocumentUtils.getPath (null when there is none).
 */
package util;

import android.content.Context;
import android.net.Uri;

import app.support5.DocumentUtils;

public final class UriUtil {
    private UriUtil() {
    }

    public static String getPath(Context context, Uri uri) {
        return DocumentUtils.getPath(context, uri);
    }
}
