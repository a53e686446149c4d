/*
 * One partition of an attached USB storage device as the OTG screen lists it: its name, volume
 * label, file system and sizes.
 */
package model;

public class OtgDevice {
    public String name;
    public String volumeLabel;
    public i8.i fileSystem;
    public long capacity;
    public long occupiedSpace;
    public long freeSpace;
    public int chunkSize;
    public int type;
}
