/* Stand-in for a trace of the tracing library inlined with measurement (not served) under its short name: the trace a thread works under; callers only hand it on. */
package com.google.android.gms.internal.measurement;

public interface si_2 {
}
