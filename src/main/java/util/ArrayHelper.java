/*
 * Array and list index helpers under the name the water effect views use: the same helpers as
 * app.fragment.effects.FragmentEffectUtils (a flat index from row and column, an element counted
 * from the end).
 */
package util;

import java.util.ArrayList;

import app.fragment.effects.FragmentEffectUtils;

public final class ArrayHelper {
    private ArrayHelper() {
    }

    public static int multiplyAndSum(int a, int b, int c, int d) {
        return FragmentEffectUtils.multiplyAndSum(a, b, c, d);
    }

    public static Object getFromEnd(int i, ArrayList list) {
        return FragmentEffectUtils.getFromEnd(i, list);
    }
}
