/*
 * One scanned file or folder as the native scan reports it: name and parent folder as UTF-8
 * bytes (a folder, and an entry of the absolute-path kinds, carries its whole path in name), the
 * folder flag, the last-modified time and the size in bytes.
 */
package files;

public class FileInfo {
    public byte[] name;
    public byte[] parent;
    public boolean isDirectory;
    public long lastModified;
    public long length;
}
