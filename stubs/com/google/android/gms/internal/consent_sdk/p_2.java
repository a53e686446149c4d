/* Plain stand-in for UMP's consent form loader under the short name p_2: d the cached form (l_2), b the executor loads run on. */
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class p_2 {
    public final Executor b = Executors.newSingleThreadExecutor();
    public final AtomicReference<Object> d = new AtomicReference<>();
}
