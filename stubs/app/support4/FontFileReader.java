/*
 * Stands in for androidx.core's TypefaceCompatUtil.mmap: maps the font file a font provider returned
 * into memory; null when it cannot be opened.
 */
package app.support4;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.MappedByteBuffer;

public final class FontFileReader {
    private FontFileReader() {
    }

    public static MappedByteBuffer openFontBuffer(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }
}
