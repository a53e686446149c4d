// Stand-in for Room's bind-only statement (newer than the served Room 2.6.1) under the name the callers use: the
// arguments of a query by 1-based position; types gives each position's kind (1 null, 2 long, 3 double,
// 4 string, 5 blob) and count the highest position.
package storage;

public final class BindArgs {
    public final int count;
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;

    public BindArgs(int count) {
        this.count = count;
        this.types = new int[count + 1];
        this.longs = new long[count + 1];
        this.doubles = new double[count + 1];
        this.strings = new String[count + 1];
        this.blobs = new byte[count + 1][];
    }
}
