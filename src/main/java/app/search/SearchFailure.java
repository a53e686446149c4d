/*
 * DocumentState that carries an Exception, stored without any check.
 */
package app.search;

public final class SearchFailure implements DocumentState {
    public final Exception exception;

    public SearchFailure(Exception exception) {
        this.exception = exception;
    }
}
