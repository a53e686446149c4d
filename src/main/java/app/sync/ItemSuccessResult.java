/*
 * Wraps a SearchResponse as the success case of SearchResult. ApiCallCoroutine's default mode
 * builds it from the value returned by x(path).
 */
package app.sync;

import app.paging2.SearchResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSuccessResult extends SearchResult {

    public final SearchResponse result;

    public ItemSuccessResult(SearchResponse result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemSuccessResult)) {
            return false;
        }
        ItemSuccessResult otherResult = (ItemSuccessResult) other;
        // Null-safe equality that delegates to the SearchResponse's own equals.
        if (!Intrinsics.areEqual(result, otherResult.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null result makes hashCode throw rather than return a value.
        return result.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(result=" + result + ")";
    }
}
