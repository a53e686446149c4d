package androidx.media3.session;

import android.os.Bundle;
import collect.FrozenSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/*
 * One short name of the media3 session copy that its callers use for two roles (one class with
 * the union of their members): a session command (command code a, custom action b, extras c)
 * and a set of session commands (the commands a_2; b() bundles their codes). The empty set is
 * j5_2.b. The session command itself (a, b, c) is h5_2's.
 */
public class i5_2 extends h5_2 {
    public final FrozenSet<Object> a_2;

    /** A predefined session command. */
    public i5_2(int commandCode) {
        super(commandCode);
        this.a_2 = FrozenSet.copyOf(Collections.emptyList());
    }

    /** A custom session command. */
    public i5_2(String customAction, Bundle extras) {
        super(customAction, extras);
        this.a_2 = FrozenSet.copyOf(Collections.emptyList());
    }

    /** A set of session commands. */
    public i5_2(Collection<?> commands) {
        this.a_2 = FrozenSet.copyOf(commands);
    }

    /** The set's commands as a bundle: the codes of the predefined ones as an int list under "0". */
    public Bundle b() {
        ArrayList<Integer> codes = new ArrayList<>();
        for (Object command : this.a_2) {
            if (command instanceof h5_2 && ((h5_2) command).a != 0) {
                codes.add(((h5_2) command).a);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("0", codes);
        return bundle;
    }
}
