/*
 * Insert adapter of one of AppDatabase_Impl's DAOs; kind tells which DAO's entity it inserts
 * (0 the file items, 5, 7, 11 and 13 the other DAOs). The DAOs only hold it.
 */
package callbacks;

public final class IndexFactory {
    public final int kind;

    public IndexFactory(int kind) {
        this.kind = kind;
    }
}
