/*
 * A file transfer row: besides status and percent, the sender's name, the current speed and the
 * file's total size in bytes.
 */
package app.ui;

public class FileTransferItem extends TransferItem {
    public String sender;
    public float speed;
    public long totalSize;

    public FileTransferItem(Object message, String name, boolean outgoing, long totalSize) {
        super(message, name, outgoing);
        this.totalSize = totalSize;
    }
}
