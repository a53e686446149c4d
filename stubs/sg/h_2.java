/*
 * Stand-in for datatransport's EventInternal under its short name h_2 (the app carries a copy of
 * the transport runtime): one event as the event store writes and reads it — a transport name,
 * b code (may be null), c payload, d event time and e uptime (ms), f metadata, g product id,
 * h pseudonymous id, i and j the clear and encrypted experiment id blobs, k further experiment
 * ids, l the pseudonymous id update receiver's class name (the last six may be null).
 */
package sg;

import java.util.List;
import java.util.Map;

public final class h_2 {
    public final String a;
    public final Integer b;
    public final l_2 c;
    public final long d;
    public final long e;
    public final Map f;
    public final Integer g;
    public final String h;
    public final byte[] i;
    public final byte[] j;
    public final List k;
    public final String l;

    public h_2(String transportName, Integer code, l_2 payload, long eventMillis, long uptimeMillis, Map metadata,
            Integer productId, String pseudonymousId, byte[] experimentIdsClear, byte[] experimentIdsEncrypted,
            List experimentIds, String receiverClassName) {
        this.a = transportName;
        this.b = code;
        this.c = payload;
        this.d = eventMillis;
        this.e = uptimeMillis;
        this.f = metadata;
        this.g = productId;
        this.h = pseudonymousId;
        this.i = experimentIdsClear;
        this.j = experimentIdsEncrypted;
        this.k = experimentIds;
        this.l = receiverClassName;
    }
}
