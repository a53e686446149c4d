/*
 * State of the PDF text search: idle, cleared or running.
 */
package app.search;

public interface SearchState {
}
