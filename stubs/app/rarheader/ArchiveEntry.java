/*
 * Stands in for junrar's FileHeader (junrar is not served): one entry of a RAR archive. fileName
 * is its path inside the archive with '/' separators; flags holds the RAR 4 header flags (a
 * folder has all of the 0xe0 bits set, also for RAR 5 entries); length is the unpacked size and
 * totalSpace the packed size.
 */
package app.rarheader;

public final class ArchiveEntry {
    public final String fileName;
    public final int flags;
    public final long length;
    public final long totalSpace;
    /** The entry's encryption salt (RAR 4), or null when the reader gives none. */
    public byte[] salt;

    public ArchiveEntry(String fileName, int flags, long length, long totalSpace) {
        this.fileName = fileName;
        this.flags = flags;
        this.length = length;
        this.totalSpace = totalSpace;
    }

    /** The entry's name as Unicode; the reader gives one name, so the same as fileName. */
    public String getFileNameW() {
        return fileName;
    }
}
