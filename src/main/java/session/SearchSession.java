/*
 * The text search over an open PDF document: searchState is the search's state flow (an
 * app.search.SearchState), resultCache the results collected so far (an
 * app.pageloader.SearchResultCache, made on the first page with matches), contentSource the page
 * content source when there is one. searchPage gives the matches of one page.
 */
package session;

import java.util.List;

import k4.k_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class SearchSession {
    public final k_2 document;
    public final MutableStateFlow searchState = StateFlowKt.MutableStateFlow(app.search.ClearedSearch.INSTANCE);
    public Object resultCache;
    public Object contentSource;

    public SearchSession(k_2 document) {
        this.document = document;
    }

    /** The matches of query on page (null or empty for none). */
    public List searchPage(String query, int page) {
        return document.B0(page, query);
    }
}
