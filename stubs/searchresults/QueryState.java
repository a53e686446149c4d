// Stand-in for androidx.pdf's query search result (pdf-viewer is not served) under the name the callers use: the query
// and whether the search is still active.
package searchresults;

public abstract class QueryState implements SearchResult {
    public final String query;
    public final boolean active;

    protected QueryState(String query, boolean active) {
        this.query = query;
        this.active = active;
    }
}
