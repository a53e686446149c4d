/*
 * Stand-in for Kotlin's mutable collection helpers under the short name the callers use: q()
 * removes the elements the predicate matches (removeAll), o() adds all elements to the
 * collection given last (addAll); each hands on to the served function.
 */
package tz;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class p_2 {
    private p_2() {
    }

    public static boolean q(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    public static boolean o(Iterable elements, Collection collection) {
        return CollectionsKt.addAll(collection, elements);
    }
}
