// Stand-in for the consent SDK's internal precondition helper under the short name h0 (not served): c() checks that
// a value the SDK's component graph hands on is there.
package com.google.android.gms.internal.consent_sdk;

import java.util.Objects;

public final class h0 {
    private h0() {}

    public static <T> T c(T value) {
        return Objects.requireNonNull(value);
    }
}
