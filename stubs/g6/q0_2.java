// Stand-in for Room's InvalidationTracker under the short name q0_2, as the app's Room copy calls it: b(tracker)
// checks which tables changed since the last check and gives their ids. The served Room keeps that check private,
// so this plain stand-in reports no table.
package g6;

import java.util.Collections;
import java.util.Set;

public class q0_2 {
    public static Set<Integer> b(q0_2 tracker) {
        return Collections.emptySet();
    }
}
