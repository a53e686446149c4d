// Stand-in for libaums' Fat32BootSector under its short name (not served): a the bytes per sector, b the sectors per
// cluster, e the total number of sectors; the capacity is e * a and a cluster (the chunk) b * a bytes. The file
// system (i8.i) holds it in b_2.
package s10;

public class a {
    public short a;
    public byte b;
    public long e;
}
