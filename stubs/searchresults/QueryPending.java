// Stand-in for androidx.pdf's pending query (pdf-viewer is not served) under the name the callers use: a query whose
// results have not come yet.
package searchresults;

public final class QueryPending extends QueryState {
    public QueryPending(String query, boolean active) {
        super(query, active);
    }
}
