/*
 * Stand-in for Kotlin's EmptyList under its short name r_2 in another renaming (as sz.s_2): a is
 * the one empty, read-only list (kotlin.collections.CollectionsKt.emptyList()), as a Room
 * database's empty list of type converters for a DAO.
 */
package tz;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    public static final List a = CollectionsKt.emptyList();

    private r_2() {}
}
