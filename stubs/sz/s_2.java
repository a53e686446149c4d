/*
 * Stand-in for Kotlin's EmptyList under its short name s_2: a is the one empty, read-only list
 * (kotlin.collections.CollectionsKt.emptyList()).
 */
package sz;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class s_2 {
    public static final List a = CollectionsKt.emptyList();

    private s_2() {}
}
