package androidx.media3.session;

import collect.FrozenSet;
import java.util.Collection;
import java.util.Collections;

/*
 * The media3 session copy's SessionCommands in the second renaming: the commands a (also read
 * as a_2), and the empty set b.
 */
public class j5_2 {
    public static final j5_2 b = new j5_2(Collections.emptyList());

    public final FrozenSet<Object> a;
    public final FrozenSet<Object> a_2;

    public j5_2(Collection<?> commands) {
        this.a = FrozenSet.copyOf(commands);
        this.a_2 = this.a;
    }
}
