/*
 * The size figures of a FAT volume: its sector count and the bytes in a sector. The volume's
 * block count is totalSectors * bytesPerSector over the device's block size.
 */
package forms;

public class FsInfo {
    public long totalSectors;
    public short bytesPerSector;
}
