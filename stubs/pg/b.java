/*
 * Stand-in for datatransport's Encoding under its short name b: the named encoding of an event's
 * payload; encoding is the real Encoding of that name.
 */
package pg;

import com.google.android.datatransport.Encoding;

public final class b {
    public final Encoding encoding;

    public b(String name) {
        this.encoding = Encoding.of(name);
    }
}
