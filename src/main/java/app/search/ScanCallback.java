/*
 * A snapshot of a running PDF search as the viewer observes it.
 */
package app.search;

public interface ScanCallback {
}
