/*
 * The state value of a file scan as ContinuationTask's kind 0 passes it on unchanged: the step
 * takes a ScanState and returns its own. Nothing reads a member of it.
 */
package app.filetasks;

public interface ScanState {
}
