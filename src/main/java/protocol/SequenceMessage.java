/*
 * The answer to an offered file of a chat connection: the upload message (type 1003) for the
 * transfer's uuid, accepting (true) or refusing (false) it, with the seq of the offer it answers.
 */
package protocol;

import java.util.UUID;

import app.message.UploadMessage;

public final class SequenceMessage extends UploadMessage {
    public SequenceMessage(UUID uuid, boolean accepted, long seq) {
        super(uuid, accepted, seq);
    }
}
