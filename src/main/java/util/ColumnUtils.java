package util;

import android.content.Context;

import cn.talbetor.common.Constants;

/**
 * The number of grid columns for the screen's width, as the file grids use by default (one per
 * 100 dp, at least 2; Constants.getColumnCount).
 */
public final class ColumnUtils {
    private ColumnUtils() {
    }

    public static int getNumColumns(Context context) {
        return Constants.getColumnCount(context);
    }

    public static int defaultColumns(Context context) {
        return Constants.getColumnCount(context);
    }
}
