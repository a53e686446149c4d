/*
 * Stand-in for datatransport's EventInternal.Builder under its short name f_2 (the app carries a
 * copy of the transport runtime; the event store fills one per stored row): the fields are the
 * event's parts as sg.h_2 holds them, and c() builds the event, refusing one without its
 * transport name, payload, event time, uptime or metadata map, as the library's builder does.
 */
package cd;

import java.util.List;
import java.util.Map;

public final class f_2 {
    public String a;
    public Integer b;
    public sg.l_2 c;
    public Long d;
    public Long e;
    public Map f;
    public Integer g;
    public String h;
    public byte[] i;
    public byte[] j;
    public List k;
    public String l;

    public f_2(int unused) {
    }

    public sg.h_2 c() {
        String missing = "";
        if (a == null) {
            missing += " transportName";
        }
        if (c == null) {
            missing += " encodedPayload";
        }
        if (d == null) {
            missing += " eventMillis";
        }
        if (e == null) {
            missing += " uptimeMillis";
        }
        if (f == null) {
            missing += " autoMetadata";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new sg.h_2(a, b, c, d, e, f, g, h, i, j, k, l);
    }
}
