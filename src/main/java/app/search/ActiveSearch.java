/*
 * Immutable snapshot of a search, exposed as a ScanCallback. It holds the query text, the current
 * match position, the total match count and whether searching is still running. Equality requires
 * all four fields to match.
 */
package app.search;

import dramerex.g_2;
import h00.k_2;

public final class ActiveSearch implements ScanCallback {

    public final String query;
    public final int currentMatch;
    public final int totalMatches;
    public final boolean isSearching;

    public ActiveSearch(int currentMatch, int totalMatches, String query, boolean isSearching) {
        k_2.f(query, "query");
        this.query = query;
        this.currentMatch = currentMatch;
        this.totalMatches = totalMatches;
        this.isSearching = isSearching;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActiveSearch) {
                ActiveSearch activeSearch = (ActiveSearch) other;
                if (k_2.a(this.query, activeSearch.query) && this.currentMatch == activeSearch.currentMatch && this.totalMatches == activeSearch.totalMatches && this.isSearching == activeSearch.isSearching) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order query, currentMatch, totalMatches, isSearching. It starts
        // from the query hash times 31 and passes each next value through g_2.d with 31, so equal
        // snapshots always hash alike.
        return Boolean.hashCode(this.isSearching) + g_2.d(this.totalMatches, g_2.d(this.currentMatch, this.query.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // g_2.q starts the builder from currentMatch, the query and the label pieces. totalMatches
        // and isSearching are then appended before the closing parenthesis.
        return g_2.q(this.currentMatch, "Active(query=", this.query, ", currentMatch=", ", totalMatches=").append(this.totalMatches)
                .append(", isSearching=").append(this.isSearching).append(")").toString();
    }
}
