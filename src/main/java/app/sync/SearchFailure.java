/*
 * Failure case of SearchResult: the exception that ended the search.
 */
package app.sync;

public final class SearchFailure extends SearchResult {
    public final Exception exception;

    public SearchFailure(Exception exception) {
        this.exception = exception;
    }
}
