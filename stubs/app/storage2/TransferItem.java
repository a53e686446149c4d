/*
 * Stands in for the USB mass-storage library's FAT cluster chain: the block device, the cluster
 * numbers (a Long[]), the bytes per cluster and the byte offset of the data region.
 */
package app.storage2;

public class TransferItem {
    public Object device;
    public Object clusters;
    public int clusterSize;
    public long dataOffset;
}
