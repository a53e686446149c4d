// Stand-in for androidx.pdf's search result (pdf-viewer is not served) under the name the callers use: cleared, a
// pending query, or a query's results.
package searchresults;

public interface SearchResult {
}
