/*
 * A FAT boot sector as the volume reads it: the sector figures of forms.FsInfo and the sectors in
 * a cluster. Capacity is totalSectors * bytesPerSector; a cluster is sectorsPerCluster *
 * bytesPerSector bytes.
 */
package fat;

import forms.FsInfo;

public class BootSector extends FsInfo {
    public short sectorsPerCluster;
}
