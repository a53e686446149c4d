// Stand-in for libaums' FAT32 file system under its short name (not served): b_2 its boot sector, m() the free space
// in bytes. The partition code that opens one provides it.
package i8;

public abstract class i {
    public Object b_2;

    public abstract long m();

    public String volumeLabel;
    public long capacity;
    public int chunkSize;
    public int type;

    public long getOccupiedSpace() {
        return capacity - m();
    }

    public long getFreeSpace() {
        return m();
    }
}
