/*
 * The FAT code's byte-addressed view of a block device under the name the volume detection uses
 * (MultiAction.detectFat32Volume reads the boot sector through it and hands it to the FAT
 * reader): blockdev.BlockDevice itself.
 */
package channels;

public class Channel extends blockdev.BlockDevice {
    public Channel(device.BlockDevice driver) {
        super(driver);
    }
}
