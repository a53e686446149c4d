/*
 * State of the PDF document a search runs over: loaded, failed, or flagged.
 */
package app.search;

public interface DocumentState {
}
