// Stand-in for a list lookup from the end (as Kotlin's CollectionsKt.last, for n = 1) under the name the callers
// use: the n-th element counted from the end.
package support;

import java.util.List;

public final class ListAccess {
    private ListAccess() {
    }

    public static Object fromEnd(int n, List list) {
        return list.get(list.size() - n);
    }
}
