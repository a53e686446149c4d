package app.messages;

import java.util.UUID;

/**
 * Offers one file (type 1000). outgoing is false for files received; senderName comes from the
 * connection's login; status follows the transfer: 100 running, 300 and 400 as the file status
 * messages report.
 */
public class FileMessage extends DataMessage {
    public UUID fileId;
    public boolean outgoing = true;
    public String senderName;
    public int status;
    /** The file's name, its size in bytes and when it was offered (ms). */
    public String name;
    public long size;
    public long timestamp;

    public UUID getFileId() {
        return this.fileId;
    }
}
