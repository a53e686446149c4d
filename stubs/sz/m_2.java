/*
 * Stand-in for Kotlin's collectionSizeOrDefault (kotlin.collections.CollectionsKt__IterablesKt)
 * under the short name m_2: l gives an iterable's size when it is a Collection, else the default.
 */
package sz;

import java.util.Collection;

public final class m_2 {
    private m_2() {}

    public static int l(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
