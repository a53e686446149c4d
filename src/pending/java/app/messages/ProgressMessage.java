package app.messages;

import java.util.UUID;

import app.protocol.BaseMessage;
import datablock.DataBlock;

/**
 * One chunk of a file (type 1001): the chunk's data and the offset in the file where it starts.
 */
public class ProgressMessage extends BaseMessage {
    public UUID fileId;
    public long position;
    public DataBlock chunk;

    public UUID getFileId() {
        return this.fileId;
    }
}
