/* Stand-in for the measurement upload's batch envelope (not served) under its short name: a() the bytes of the request body. */
package com.google.android.gms.internal.measurement;

public interface jc_2 {
    byte[] a();
}
