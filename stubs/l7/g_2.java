// Stands in for WorkManager's Tracer under a short name: the tracing hook of the configuration.
// No member is called; the callers trace through the platform directly.
package l7;

public interface g_2 {
}
