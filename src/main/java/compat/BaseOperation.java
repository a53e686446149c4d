/*
 * Size and date text for the folder lists, under the name DolphinFolderAdapter uses: the same as
 * ByteWiper's.
 */
package compat;

import android.content.Context;

public abstract class BaseOperation {

    public static String formatSize(long size) {
        return ByteWiper.formatSize(size);
    }

    public static String formatDate(Context context, Long time, String pattern) {
        return ByteWiper.formatDate(context, time, pattern);
    }
}
