package app.util;

import android.content.Context;
import android.net.Uri;

import app.support5.DocumentUtils;

/**
 * Resolves a content uri to the file path it stands for, where one can be found (else null).
 */
public final class UriHelper {
    private UriHelper() {
    }

    public static String resolve(Context context, Uri uri) {
        try {
            return DocumentUtils.getFilePath(context, uri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
