/*
 * Stand-in for Kotlin's kotlin.text match group collection (MatcherMatchResult's groups) under its
 * short name h_2: b(index) is the group at that index, as the groups' iterator lambda reads it; it
 * hands on to the real MatchGroupCollection.
 */
package p00;

import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;

public class h_2 {
    public final MatchGroupCollection groups;

    public h_2(MatchGroupCollection groups) {
        this.groups = groups;
    }

    public MatchGroup b(int index) {
        return groups.get(index);
    }
}
