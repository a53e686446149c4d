/*
 * The key of the per-kind results of an app-folder scan (DocumentScanner.Callback.onAggregated);
 * the callers only name it as a map key type.
 */
package scankey;

public final class ScanItemKey {
}
