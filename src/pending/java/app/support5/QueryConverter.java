package app.support5;

import model.Query;
import model.QueryInput;
import runtime.Intrinsics;

public abstract class QueryConverter {
    public static final Query toQuery(QueryInput queryInput) {
        Intrinsics.checkNotNullParameter(queryInput, "<this>");
        // Builds a Query from selection and args; queryInput must be non-null.
        return new Query(queryInput.selection, queryInput.args);
    }
}
