/*
 * Stand-in for Kotlin's setOf(element) under the short name the callers use: a set of one element
 * (the served function).
 */
package tz;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class x_2 {
    private x_2() {
    }

    public static Set c(Object element) {
        return SetsKt.setOf(element);
    }
}
