/*
 * Stand-in for zip4j's Zip64EndOfCentralDirectoryRecord under the name the app's copy of zip4j
 * uses. signature is HeaderSignature's ordinal + 1; centralDirectoryOffset is -1 while unset.
 */
package zipmodel;

public class Zip64EndRecord {
    public int signature = 10;
    public long recordSize;
    public int versionMadeBy;
    public int versionNeeded;
    public int diskNumber;
    public int diskWithCentralDirectory;
    public long entriesOnDisk;
    public long totalEntries;
    public long centralDirectorySize;
    public long centralDirectoryOffset = -1L;
}
