/*
 * Search state with matches: the query, the page range searched, the matches by page, the
 * selected match and whether the search is still running.
 */
package searchstate;

import android.util.SparseArray;

import app.search.SearchState;
import kotlin.ranges.IntRange;

public final class ResultsFound implements SearchState {
    public final String query;
    public final IntRange pages;
    public final SparseArray<?> results;
    public final Object selectedMatch;
    public final boolean searching;

    public ResultsFound(String query, IntRange pages, SparseArray<?> results, Object selectedMatch, boolean searching) {
        this.query = query;
        this.pages = pages;
        this.results = results;
        this.selectedMatch = selectedMatch;
        this.searching = searching;
    }
}
