/*
 * Search state when the document service cannot search (an unimplemented call or a dead service).
 * Use the shared INSTANCE.
 */
package searchstate;

import app.search.SearchState;

public final class SearchUnavailable implements SearchState {
    public static final SearchUnavailable INSTANCE = new SearchUnavailable();
}
