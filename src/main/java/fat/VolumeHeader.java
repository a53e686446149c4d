/*
 * The header of a FAT volume as the volume list reads it: its label, null when it has none.
 */
package fat;

public class VolumeHeader {
    public String label;
}
