/* Stand-in for the flag client's storage source of Google's inlined flag code (measurement not served) under its short name: c() is the shared-storage version it reads (0: none, so shared storage is never read). */
package com.google.android.gms.internal.measurement;

public final class y1_2 {
    public int c() {
        return 0;
    }
}
