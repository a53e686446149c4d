// Stand-in for androidx.pdf's query results (pdf-viewer is not served) under the name the callers use: the matches by
// page (lists of PageMatchBounds) and the current match's position (page, index on the page).
package searchresults;

import android.util.SparseArray;

import java.util.Objects;

public final class QueryResults extends QueryState {
    public final SparseArray<Object> matches;
    public final Position position;

    public QueryResults(String query, boolean active, SparseArray<Object> matches, Position position) {
        super(query, active);
        this.matches = matches;
        this.position = position;
    }

    /** The position of the current match. */
    public static final class Position {
        public final int page;
        public final int index;

        public Position(int page, int index) {
            this.page = page;
            this.index = index;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Position && ((Position) other).page == page && ((Position) other).index == index;
        }

        @Override
        public int hashCode() {
            return Objects.hash(page, index);
        }
    }
}
