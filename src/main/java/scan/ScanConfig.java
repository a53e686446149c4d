/*
 * The configuration collect.TypedDelegate kind 17 is built with and keeps as its delegate (beside a
 * tracking.Tracker). No member of it is read in the tree, so it carries nothing yet.
 */
package scan;

public class ScanConfig {
}
