/*
 * Stands in for Room's StringUtil.appendPlaceholders ("?,?,?" for three) under the two names the
 * media scanners use; hands on to it.
 */
package app.support4;

import androidx.room.util.StringUtil;

public final class SqlPlaceholders {
    private SqlPlaceholders() {
    }

    public static void append(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
