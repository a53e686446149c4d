/*
 * Stands in for the Dropbox SDK's result type RelocationResult as the Dropbox client returns it; callers
 * only pass it on.
 */
package app.paging2;

public class RelocationResult {
}
