/*
 * Stand-in for datatransport's Encoding under its short name b: the named encoding of an event's
 * payload; a is its name (as the event store writes it), encoding the real Encoding of that name.
 */
package pg;

import com.google.android.datatransport.Encoding;

public final class b {
    public final String a;
    public final Encoding encoding;

    public b(String name) {
        this.a = name;
        this.encoding = Encoding.of(name);
    }
}
