// Stand-in for libaums' PartitionTableEntry (not served) under the name the callers use: a partition as the table
// lists it, from its first logical block (a device without a partition table gets one from block 0).
package partition;

public class BlockRange {
    public final long logicalBlockAddress;

    public BlockRange(long logicalBlockAddress) {
        this.logicalBlockAddress = logicalBlockAddress;
    }
}
