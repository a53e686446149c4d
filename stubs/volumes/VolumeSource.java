// Stand-in for libaums' PartitionTableEntry under the name the callers use (not served): the partition table entry a file
// system is detected on; the FAT32 detection reads the boot sector from the device's channel and uses nothing of it.
package volumes;

public class VolumeSource {
}
