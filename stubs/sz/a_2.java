/*
 * Stand-in for a Kotlin lambda under the short name a_2, built with a kind and a captured list.
 * Kind 2 is the predicate that removeAll (sz.q_2.q with a function) is handed in ScanFolderJob:
 * an element matches when the captured list already holds it, so the list it is removed from
 * adds no element twice when it is appended to the captured one (the other version of that scan,
 * CacheScanCoroutine, removes at the same place with a predicate over the same list).
 */
package sz;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    public final int kind;
    public final Object captured;

    public a_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object element) {
        return ((Collection) captured).contains(element);
    }
}
