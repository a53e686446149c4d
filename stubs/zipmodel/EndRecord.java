/*
 * Stand-in for zip4j's EndOfCentralDirectoryRecord under the name the app's copy of zip4j uses:
 * the disk numbers, the central directory's offset and the archive comment.
 */
package zipmodel;

public class EndRecord {
    public int diskNumber;
    public int diskWithCentralDirectory;
    public long centralDirectoryOffset;
    public String comment = "";
}
