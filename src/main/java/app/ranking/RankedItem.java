/*
 * An item with a rank; lists sort higher ranks first.
 */
package app.ranking;

public interface RankedItem {
    int getRank();

    default int rank() {
        return getRank();
    }
}
