/*
 * Builds a fresh list of nine chart colors, read in order from the resources mychart_0 through
 * mychart_8 using the context returned by vFISHv.getInstance().
 */
package app.support5;

import android.content.Context;

import com.tellevo.file.R;
import com.tellevo.file.vFISHv;

import java.util.ArrayList;

public abstract class ChartColors {
    /**
     * Each call returns a new raw list of boxed Integer color values, so callers can change it
     * freely; index i holds mychart_i, resolved by getColor against the context's current theme.
     */
    public static ArrayList getChartColors() {
        ArrayList list = new ArrayList();
        Context context = vFISHv.getInstance();
        list.add(Integer.valueOf(context.getColor(R.color.mychart_0)));
        list.add(Integer.valueOf(context.getColor(R.color.mychart_1)));
        list.add(Integer.valueOf(context.getColor(R.color.mychart_2)));
        list.add(Integer.valueOf(context.getColor(R.color.mychart_3)));
        list.add(Integer.valueOf(context.getColor(R.color.mychart_4)));
        list.add(Integer.valueOf(context.getColor(R.color.mychart_5)));
        list.add(Integer.valueOf(context.getColor(R.color.mychart_6)));
        list.add(Integer.valueOf(context.getColor(R.color.mychart_7)));
        list.add(Integer.valueOf(context.getColor(R.color.mychart_8)));
        return list;
    }
}
