/*
 * Stand-in for zip4j's Zip64EndOfCentralDirectoryLocator under the name the app's copy of zip4j
 * uses: the disk that holds the Zip64 end record, its offset and the number of disks. The
 * constructor's number is the kind the header writer passes; the locator keeps it.
 */
package zipmodel;

public class Zip64Locator {
    public final int kind;
    public int diskWithZip64End;
    public long zip64EndOffset;
    public int totalDisks;

    public Zip64Locator(int kind) {
        this.kind = kind;
    }
}
