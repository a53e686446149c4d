/*
 * WorkManager's WorkSpec.WorkInfoPojo in the app's renamed copy: what a query of work infos reads
 * for one work, in the constructor's order: a id, b state, c output, d initial delay, e interval,
 * f flex, g constraints, h run attempt count, i backoff policy, j backoff delay, k last enqueue time,
 * l period count, m generation, n next schedule time override, o stop reason, p tags, q worker class,
 * r progress (the Data each progress row holds).
 */
package t7;

import java.util.List;

public final class p_2 {
    public final String a;
    public final l7.b0_2 b;
    public final l7.e_2 c;
    public final long d;
    public final long e;
    public final long f;
    public final l7.d_2 g;
    public final int h;
    public final l7.a_2 i;
    public final long j;
    public final long k;
    public final int l;
    public final int m;
    public final long n;
    public final int o;
    public final List p;
    public final String q;
    public final List r;

    public p_2(String id, l7.b0_2 state, l7.e_2 output, long initialDelay, long intervalDuration, long flexDuration,
            l7.d_2 constraints, int runAttemptCount, l7.a_2 backoffPolicy, long backoffDelayDuration,
            long lastEnqueueTime, int periodCount, int generation, long nextScheduleTimeOverride, int stopReason,
            List tags, String workerClassName, List progress) {
        this.a = id;
        this.b = state;
        this.c = output;
        this.d = initialDelay;
        this.e = intervalDuration;
        this.f = flexDuration;
        this.g = constraints;
        this.h = runAttemptCount;
        this.i = backoffPolicy;
        this.j = backoffDelayDuration;
        this.k = lastEnqueueTime;
        this.l = periodCount;
        this.m = generation;
        this.n = nextScheduleTimeOverride;
        this.o = stopReason;
        this.p = tags;
        this.q = workerClassName;
        this.r = progress;
    }
}
