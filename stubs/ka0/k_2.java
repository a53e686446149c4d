// Stands in for ThreeTenBP's ZoneRulesInitializer state under a short name: a says whether the
// zone rules were already initialised, b holds the initializer set before that.
package ka0;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class k_2 {
    public static final AtomicBoolean a = new AtomicBoolean(false);
    public static final AtomicReference<Object> b = new AtomicReference<>();

    private k_2() {}
}
