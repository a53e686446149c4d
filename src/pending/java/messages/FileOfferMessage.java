package messages;

import java.util.UUID;

import app.protocol.BaseMessage;

/**
 * A file offered by a peer (type 1000): the transfer's uuid, the seq the answer names, who sends
 * it and how big it is. The receiver accepts or refuses it with a protocol.SequenceMessage.
 */
public class FileOfferMessage extends BaseMessage {
    public UUID uuid;
    public long seq;
    public String sender;
    public long size;

    public FileOfferMessage() {
        this.type = 1000;
    }

    public UUID uuid() {
        return uuid;
    }

    public String sender() {
        return sender;
    }
}
