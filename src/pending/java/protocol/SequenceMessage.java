/*
 * The answer to an offered file of a chat connection: the transfer's uuid, whether the file is
 * accepted (true) or refused (false), and the seq of the message it answers.
 */
package protocol;

import java.util.UUID;

import message.BaseMessage;

public final class SequenceMessage extends BaseMessage {
    public final UUID uuid;
    public final boolean accepted;
    public final long seq;

    public SequenceMessage(UUID uuid, boolean accepted, long seq) {
        this.uuid = uuid;
        this.accepted = accepted;
        this.seq = seq;
    }
}
