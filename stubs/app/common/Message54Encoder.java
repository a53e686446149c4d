// Stand-in for the encoder of Message54 in an outside library's logging encoder table (obfuscated in the library), under
// the name app.common.ByteArrayMapper registers: the shared INSTANCE. No field of the message is known, so it writes
// nothing to the context it is handed.
package app.common;

import encoders.ObjectEncoder;

public final class Message54Encoder implements ObjectEncoder {
    public static final Message54Encoder INSTANCE = new Message54Encoder();

    @Override
    public void encode(Object value, Object context) {
    }
}
