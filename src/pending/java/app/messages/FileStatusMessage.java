package app.messages;

import java.util.UUID;

import app.protocol.BaseMessage;

/**
 * Reports the state of one file's transfer (type 1003); the file is found by its id.
 */
public class FileStatusMessage extends BaseMessage {
    public UUID fileId;
    public int state;

    public UUID getFileId() {
        return this.fileId;
    }
}
