/*
 * The fields of a FAT32 boot sector, filled by the volume that parses it: sector and cluster
 * sizes, reserved sectors, the FAT copies and their size, the root directory's first cluster,
 * the FSInfo sector, the mirroring flags and the volume label.
 */
package fat;

public class FsInfo extends BootSector {
    public short reservedSectors;
    public byte fatCount;
    public long sectorsPerFat;
    public long rootDirCluster;
    public short fsInfoSector;
    public boolean fatMirrored;
    public byte validFat;
    public String volumeLabel;

    @Override
    public String toString() {
        return "Fat32BootSector{bytesPerSector=" + bytesPerSector + ", sectorsPerCluster=" + sectorsPerCluster
                + ", reservedSectors=" + reservedSectors + ", fatCount=" + fatCount + ", totalNumberOfSectors="
                + totalSectors + ", sectorsPerFat=" + sectorsPerFat + ", rootDirStartCluster=" + rootDirCluster
                + ", fsInfoStartSector=" + fsInfoSector + ", fatMirrored=" + fatMirrored + ", validFat=" + validFat
                + ", volumeLabel='" + volumeLabel + "'}";
    }
}
