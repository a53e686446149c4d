/*
 * A record placed by rank: records with the same key compare equal, otherwise the lower rank
 * comes first.
 */
package app.records;

public class SortRecord {
    public final Object key;
    public final int rank;

    public SortRecord(Object key, int rank) {
        this.key = key;
        this.rank = rank;
    }
}
