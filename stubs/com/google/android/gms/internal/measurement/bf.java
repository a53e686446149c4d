/* Stand-in for the result of a shared-storage flag read (measurement not served) under its short name: a the snapshot (or null), b its status. */
package com.google.android.gms.internal.measurement;

public final class bf {
    public final pe_2 a;
    public final ig_2 b;

    public bf(pe_2 snapshot, ig_2 status) {
        this.a = snapshot;
        this.b = status;
    }
}
