/*
 * Outcome of a search on the cloud drive: one success and one failure subclass.
 */
package app.sync;

public abstract class SearchResult {
}
