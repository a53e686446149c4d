/*
 * WorkManager's WorkSpec in the app's renamed copy: one stored work, as the work database's row
 * holds it. The fields follow the constructor's order: a id, b state, c worker class, d input merger
 * class, e input, f output, g initial delay, h interval, i flex, j constraints, k run attempt count,
 * l backoff policy, m backoff delay, n last enqueue time, o minimum retention, p schedule requested at,
 * q expedited, r out-of-quota policy, s period count, t generation, u next schedule time override and
 * v its generation, w stop reason, x trace tag, y backoff on system interruptions (null when unset).
 * c() says whether the work is periodic.
 */
package t7;

import l7.b0_2;
import app.work.constraints.z_2;

public final class q_2 {
    public final String a;
    public final b0_2 b;
    public final String c;
    public final String d;
    public final l7.e_2 e;
    public final l7.e_2 f;
    public final long g;
    public final long h;
    public final long i;
    public final l7.d_2 j;
    public final int k;
    public final l7.a_2 l;
    public final long m;
    public final long n;
    public final long o;
    public final long p;
    public final boolean q;
    public final z_2 r;
    public final int s;
    public final int t;
    public final long u;
    public final int v;
    public final int w;
    public final String x;
    public final Boolean y;

    public q_2(String id, b0_2 state, String workerClassName, String inputMergerClassName, l7.e_2 input,
            l7.e_2 output, long initialDelay, long intervalDuration, long flexDuration, l7.d_2 constraints,
            int runAttemptCount, l7.a_2 backoffPolicy, long backoffDelayDuration, long lastEnqueueTime,
            long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited, z_2 outOfQuotaPolicy,
            int periodCount, int generation, long nextScheduleTimeOverride, int nextScheduleTimeOverrideGeneration,
            int stopReason, String traceTag, Boolean backoffOnSystemInterruptions) {
        this.a = id;
        this.b = state;
        this.c = workerClassName;
        this.d = inputMergerClassName;
        this.e = input;
        this.f = output;
        this.g = initialDelay;
        this.h = intervalDuration;
        this.i = flexDuration;
        this.j = constraints;
        this.k = runAttemptCount;
        this.l = backoffPolicy;
        this.m = backoffDelayDuration;
        this.n = lastEnqueueTime;
        this.o = minimumRetentionDuration;
        this.p = scheduleRequestedAt;
        this.q = expedited;
        this.r = outOfQuotaPolicy;
        this.s = periodCount;
        this.t = generation;
        this.u = nextScheduleTimeOverride;
        this.v = nextScheduleTimeOverrideGeneration;
        this.w = stopReason;
        this.x = traceTag;
        this.y = backoffOnSystemInterruptions;
    }

    /** isPeriodic: a work with an interval runs again each period. */
    public boolean c() {
        return this.h != 0L;
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + this.a + '}';
    }
}
