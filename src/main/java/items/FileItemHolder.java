/*
 * The item a rename or archive dialog works on: the archive mode it was opened in and the file
 * item itself.
 */
package items;

public final class FileItemHolder {
    public final Object archiveMode;
    public final Object item;

    public FileItemHolder(Object archiveMode, Object item) {
        this.archiveMode = archiveMode;
        this.item = item;
    }
}
