/*
 * The summary an app-folder scan hands its callback with the aggregated folder figures; the callers
 * only pass it on.
 */
package scan;

public final class ScanSummary {
}
