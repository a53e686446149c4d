/*
 * One partition of a USB mass-storage device as the main screen lists it: the volume's name and
 * label (both the FAT volume label, "" when it has none), its capacity and the bytes in use.
 */
package volume;

public final class VolumeInfo {
    public String name;
    public String label;
    public long capacity;
    public long used;
}
