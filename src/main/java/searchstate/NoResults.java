/*
 * Search state of a query without matches: the query, the page range searched and whether the
 * search is still running.
 */
package searchstate;

import app.search.SearchState;
import kotlin.ranges.IntRange;

public final class NoResults implements SearchState {
    public final String query;
    public final IntRange pages;
    public final boolean searching;

    public NoResults(String query, IntRange pages, boolean searching) {
        this.query = query;
        this.pages = pages;
        this.searching = searching;
    }
}
