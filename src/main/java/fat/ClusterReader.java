/*
 * A FAT directory read through its cluster chain: the chain, the entries read from it (once,
 * then loaded is set), the lookups by lowered name and by 8.3 name, and the volume label when
 * the directory holds one.
 */
package fat;

import app.holder.FatReader;
import app.holder.MultiHandler;
import app.storage2.TransferItem;
import blockdev.BlockDevice;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ClusterReader {
    public final MultiHandler fileSystem;
    public final BlockDevice device;
    public final FatReader fat;
    public final FsInfo bootSector;
    public TransferItem chain;
    public ArrayList entries;
    public boolean loaded;
    public final Map entriesByName = new HashMap();
    public final Map entriesByShortName = new HashMap();
    public String volumeLabel;

    public ClusterReader(MultiHandler fileSystem, BlockDevice device, FatReader fat, FsInfo bootSector) {
        this.fileSystem = fileSystem;
        this.device = device;
        this.fat = fat;
        this.bootSector = bootSector;
    }
}
