/*
 * Stands in for WorkManager's Tracer (androidx.work 2.10; the served 2.9.1 has none) under the name
 * the callers use: the operation runner is handed one and only holds it, tracing through
 * android.os.Trace directly.
 */
package app.work.constraints;

public interface TraceRunner {
    boolean isEnabled();

    void beginSection(String label);

    void endSection();
}
