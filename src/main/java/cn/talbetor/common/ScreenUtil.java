/*
 * Screen facts of the text viewer and the sort dialog: the real screen size (AppUtils2) and the
 * most grid columns the screen width allows (Constants).
 */
package cn.talbetor.common;

import android.content.Context;
import android.graphics.Point;

public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static Point getScreenSize(Context context) {
        return AppUtils2.getScreenSize(context);
    }

    public static int maxGridColumn(Context context) {
        return Constants.getColumnCount(context);
    }
}
