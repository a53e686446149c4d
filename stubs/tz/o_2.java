/*
 * Stand-in for Kotlin's MutableList.sortWith under the short name the callers use: sorts the list
 * in place (the served function).
 */
package tz;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    public static void n(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
