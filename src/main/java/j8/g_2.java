/*
 * datatransport's Uploader in the app's short-named copy of the transport runtime: holds what an
 * upload needs (a context, b backend registry, c event store, d work scheduler, e executor,
 * f synchronization guard, g clock, h uptime clock, i client-health metrics store).
 */
package j8;

import android.content.Context;

import java.util.concurrent.Executor;

public final class g_2 {
    public final Context a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Executor e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;

    public g_2(Context context, Object backendRegistry, Object eventStore, Object workScheduler, Executor executor,
            Object guard, Object clock, Object uptimeClock, Object clientHealthMetricsStore) {
        this.a = context;
        this.b = backendRegistry;
        this.c = eventStore;
        this.d = workScheduler;
        this.e = executor;
        this.f = guard;
        this.g = clock;
        this.h = uptimeClock;
        this.i = clientHealthMetricsStore;
    }
}
