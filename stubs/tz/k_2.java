/*
 * Stand-in for Kotlin's collection builders under the short name the callers use: a() is
 * arrayListOf(elements), k() the index overflow error of an indexed loop (throwIndexOverflow).
 */
package tz;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    public static ArrayList a(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void k() {
        CollectionsKt.throwIndexOverflow();
    }
}
