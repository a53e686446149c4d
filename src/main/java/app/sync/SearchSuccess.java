/*
 * Success case of SearchResult: the list of matches.
 */
package app.sync;

public final class SearchSuccess extends SearchResult {
    public final Object result;

    public SearchSuccess(Object result) {
        this.result = result;
    }
}
