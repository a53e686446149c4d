/*
 * The scan's shared sets, under the short name the cleaner's rule matching uses: OooO00o gives a
 * set that the matching threads can fill side by side.
 */
package android.support.v4.media.session;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class OooO00o_2 {

    private OooO00o_2() {
    }

    /** A new empty set that several threads may add to and read at once. */
    public static <E> Set<E> OooO00o() {
        return Collections.newSetFromMap(new ConcurrentHashMap<>());
    }
}
