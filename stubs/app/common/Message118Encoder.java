// Stand-in for the encoder of Message118 in an outside library's logging encoder table (obfuscated in the library), under
// the name app.common.ByteArrayMapper registers: the shared INSTANCE. No field of the message is known, so it writes
// nothing to the context it is handed.
package app.common;

import encoders.ObjectEncoder;

public final class Message118Encoder implements ObjectEncoder {
    public static final Message118Encoder INSTANCE = new Message118Encoder();

    @Override
    public void encode(Object value, Object context) {
    }
}
