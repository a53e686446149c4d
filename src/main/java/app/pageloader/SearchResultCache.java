/*
 * The matches of a text search collected page by page (resultsByPage, guarded by lock), with the
 * selected match: a position (page, index on the page). Without a selection the first match on
 * or after the start page is selected, else the first match.
 */
package app.pageloader;

import android.util.SparseArray;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import searchresults.QueryResults;

public final class SearchResultCache {
    public final ReentrantLock lock = new ReentrantLock();
    public final SparseArray<List> resultsByPage = new SparseArray<>();
    private final int startPage;
    private QueryResults.Position selected;

    public SearchResultCache(int startPage) {
        this.startPage = startPage;
    }

    public void addPageResults(int page, List matches) {
        lock.lock();
        try {
            resultsByPage.put(page, matches);
        } finally {
            lock.unlock();
        }
    }

    /** Selects match index of the start page; throws IndexOutOfBoundsException when there is none. */
    public void selectMatch(int index) {
        lock.lock();
        try {
            List matches = resultsByPage.get(startPage);
            if (matches == null || index < 0 || index >= matches.size()) {
                throw new IndexOutOfBoundsException("No match " + index + " on page " + startPage);
            }
            selected = new QueryResults.Position(startPage, index);
        } finally {
            lock.unlock();
        }
    }

    /** The selected match, or null while there is no match. */
    public QueryResults.Position selectedMatch() {
        lock.lock();
        try {
            if (selected != null) {
                return selected;
            }
            for (int i = 0; i < resultsByPage.size(); i++) {
                if (resultsByPage.keyAt(i) >= startPage) {
                    return new QueryResults.Position(resultsByPage.keyAt(i), 0);
                }
            }
            return resultsByPage.size() > 0 ? new QueryResults.Position(resultsByPage.keyAt(0), 0) : null;
        } finally {
            lock.unlock();
        }
    }
}
