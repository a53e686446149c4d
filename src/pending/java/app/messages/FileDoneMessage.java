package app.messages;

import java.util.UUID;

import app.protocol.BaseMessage;

/**
 * Ends one file's transfer (type 1002), telling whether all of it arrived.
 */
public class FileDoneMessage extends BaseMessage {
    public UUID fileId;
    public boolean success;

    public UUID getFileId() {
        return this.fileId;
    }
}
