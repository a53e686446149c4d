/*
 * Stands in for Room's RoomSQLiteQuery under the name the download database uses: the SQL text
 * and its arguments by 1-based index; bindingTypes gives each argument's kind (1 long, 2 double,
 * 3 string, 4 blob, 5 null).
 */
package app.room;

public final class QueryHolder {
    public final String sql;
    public final int[] bindingTypes;
    public final long[] longBindings;
    public final double[] doubleBindings;
    public final String[] stringBindings;
    public final byte[][] blobBindings;

    public QueryHolder(String sql, int argCount) {
        this.sql = sql;
        int size = argCount + 1;
        this.bindingTypes = new int[size];
        this.longBindings = new long[size];
        this.doubleBindings = new double[size];
        this.stringBindings = new String[size];
        this.blobBindings = new byte[size][];
    }
}
