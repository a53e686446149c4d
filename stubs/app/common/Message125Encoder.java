// Stand-in for the encoder of Message125 in an outside library's logging encoder table (obfuscated in the library), under
// the name app.common.ByteArrayMapper registers: the shared INSTANCE. No field of the message is known, so it writes
// nothing to the context it is handed.
package app.common;

import encoders.ObjectEncoder;

public final class Message125Encoder implements ObjectEncoder {
    public static final Message125Encoder INSTANCE = new Message125Encoder();

    @Override
    public void encode(Object value, Object context) {
    }
}
