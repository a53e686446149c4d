/*
 * Turns a QueryInput's selection text and arguments into a SimpleSQLiteQuery; a null input fails
 * the not-null check.
 */
package app.support5;

import androidx.sqlite.db.SimpleSQLiteQuery;
import model.QueryInput;
import runtime.Intrinsics;

public abstract class QueryConverter {
    public static final SimpleSQLiteQuery toQuery(QueryInput queryInput) {
        Intrinsics.checkNotNullParameter(queryInput, "<this>");
        return new SimpleSQLiteQuery(queryInput.selection, queryInput.args);
    }
}
