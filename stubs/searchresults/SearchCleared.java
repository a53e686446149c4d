// Stand-in for androidx.pdf's cleared search result (pdf-viewer is not served) under the name the callers use.
package searchresults;

public final class SearchCleared implements SearchResult {
    public static final SearchCleared INSTANCE = new SearchCleared();
}
