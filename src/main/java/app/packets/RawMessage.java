package app.packets;

import app.fragment.effects.ParsedMessage;

/**
 * A message read as it arrived: its bytes, not decoded any further.
 */
public final class RawMessage implements ParsedMessage {
    public final byte[] data;

    public RawMessage(byte[] data) {
        this.data = data;
    }
}
