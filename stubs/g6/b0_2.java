/*
 * Stand-in for Room's RoomSQLiteQuery under the short name b0_2 (Room 2.7 is not served): the
 * arguments of a query by 1-based index, as a statement binder reads them. f gives each argument's
 * kind (1 null, 2 long, 3 double, 4 text, 5 blob), b to e hold the values of each kind, and g is
 * the number of arguments.
 */
package g6;

public final class b0_2 {
    public final long[] b;
    public final double[] c;
    public final String[] d;
    public final byte[][] e;
    public final int[] f;
    public int g;

    public b0_2(int argCount) {
        int size = argCount + 1;
        this.b = new long[size];
        this.c = new double[size];
        this.d = new String[size];
        this.e = new byte[size][];
        this.f = new int[size];
        this.g = argCount;
    }
}
