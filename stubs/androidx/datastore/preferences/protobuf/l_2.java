// Stand-in for a short-named class R8 merged into the shaded protobuf package (l_2): as public-key parameters it gives the number of keys (d) and the length of each key in bytes (b_2).
package androidx.datastore.preferences.protobuf;

public class l_2 {
    /** How many keys the parameters take. */
    public int d;
    /** The length of one key in bytes. */
    public int b_2;
}
