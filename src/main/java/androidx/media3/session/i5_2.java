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
 * j5_2.b.
 */
public class i5_2 {
    public int a;
    public String b;
    public Bundle c;
    public final FrozenSet<Object> a_2;

    /** A predefined session command. */
    public i5_2(int commandCode) {
        this.a = commandCode;
        this.b = "";
        this.c = Bundle.EMPTY;
        this.a_2 = FrozenSet.copyOf(Collections.emptyList());
    }

    /** A custom session command. */
    public i5_2(String customAction, Bundle extras) {
        this.a = 0;
        this.b = customAction;
        this.c = extras;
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
            if (command instanceof i5_2 && ((i5_2) command).a != 0) {
                codes.add(((i5_2) command).a);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("0", codes);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof i5_2)) {
            return false;
        }
        i5_2 other = (i5_2) o;
        return this.a == other.a && java.util.Objects.equals(this.b, other.b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.a, this.b);
    }
}
