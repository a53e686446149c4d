package messages;

import app.fragment.effects.ParsedMessage;

/**
 * A message read as it arrived: its bytes, not decoded any further (as app.packets.RawMessage,
 * under the name the chunk reader of MultiAction uses).
 */
public final class ByteMessage implements ParsedMessage {
    public final byte[] data;

    public ByteMessage(byte[] data) {
        this.data = data;
    }
}
