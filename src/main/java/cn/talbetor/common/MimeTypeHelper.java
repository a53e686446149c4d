/*
 * The MIME type of a file from its extension (the platform's MIME table); a folder is a document
 * directory, an unknown extension application/octet-stream.
 */
package cn.talbetor.common;

import android.provider.DocumentsContract;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public final class MimeTypeHelper {

    private MimeTypeHelper() {
    }

    public static String getMimeType(File file) {
        if (file.isDirectory()) {
            return DocumentsContract.Document.MIME_TYPE_DIR;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (mime != null) {
                return mime;
            }
        }
        return "application/octet-stream";
    }
}
