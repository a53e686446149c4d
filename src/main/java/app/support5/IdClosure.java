/*
 * Collects every id reachable from id through the graph's edges with a worklist, and returns them
 * in the order they are first visited.
 */
package app.support5;

import kotlin.collections.CollectionsKt;
import collections.Iterables;
import model.DependencyMap;
import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class IdClosure {
    public static final List collectTransitive(DependencyMap graph, String id) {
        Intrinsics.checkNotNullParameter(graph, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Set set = new LinkedHashSet();
        ArrayList list = Iterables.toArrayList((Collection) graph.get(id));
        // Ids already in the set are not expanded again, so cycles and duplicates still terminate.
        // id itself appears only if some path leads back to it. Example: a->[b,c], b->[c], c->[a]
        // gives [b,c,a].
        while (!list.isEmpty()) {
            String current = (String) CollectionsKt.removeFirst(list);
            if (set.add(current)) {
                list.addAll((Collection) graph.get(current));
            }
        }
        return Iterables.toList(set);
    }
}
