/*
 * Stand-in for Kotlin's collection extensions (kotlin.collections.CollectionsKt) under the short
 * name the callers use; the receiver comes last where the callers pass it last (z, G). Each hands
 * on to the served function.
 */
package tz;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class j_2 {
    private j_2() {
    }

    /** firstOrNull. */
    public static Object y(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** lastOrNull. */
    public static Object E(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** getOrNull: the element at index, or null outside the list. */
    public static Object z(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** receiver + elements: a new list of the receiver's elements, then the others. */
    public static ArrayList G(Iterable elements, Collection receiver) {
        ArrayList result = new ArrayList(receiver.size() + (elements instanceof Collection ? ((Collection) elements).size() : 10));
        result.addAll(receiver);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }

    /** sortedWith: a new list of the elements in the comparator's order. */
    public static List K(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toList. */
    public static List O(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /**
     * joinToString with Kotlin's default mask: bit 1 no prefix, bit 2 no postfix, bit 3 no limit,
     * bit 4 the default truncation ("..."), bit 5 no transform.
     */
    public static String C(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                "...",
                (mask & 32) != 0 ? null : transform);
    }
}
