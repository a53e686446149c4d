/*
 * Counts and byte totals of a scan by file kind: images, videos, audio and archives.
 */
package stats;

public class TypeInfo {
    public long imageNum;
    public long imageSize;
    public long videoNum;
    public long videoSize;
    public long audioNum;
    public long audioSize;
    public long zipNum;
    public long zipSize;
}
