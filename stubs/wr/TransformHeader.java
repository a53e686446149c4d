/*
 * Stand-in for the SMB client library's SMB2 TRANSFORM_HEADER (smbj's SMB2TransformHeader, not served) under the
 * name the callers use: the 52-byte header in front of an encrypted SMB 3 message (protocol id 0xFD 'S' 'M' 'B',
 * signature, nonce, original message size, flags and session id, little-endian). read(data) fills it from the
 * start of a message.
 */
package wr;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class TransformHeader {
    public static final int SIZE = 52;

    public final byte[] signature = new byte[16];
    public final byte[] nonce = new byte[16];
    public int originalMessageSize;
    public int flags;
    public long sessionId;

    public void read(byte[] data) {
        if (data.length < SIZE || (data[0] & 0xFF) != 0xFD || data[1] != 'S' || data[2] != 'M' || data[3] != 'B') {
            throw new IllegalArgumentException("Not an SMB2 TRANSFORM_HEADER");
        }
        ByteBuffer buffer = ByteBuffer.wrap(data, 4, SIZE - 4).order(ByteOrder.LITTLE_ENDIAN);
        buffer.get(signature);
        buffer.get(nonce);
        originalMessageSize = buffer.getInt();
        buffer.getShort();
        flags = buffer.getShort() & 0xFFFF;
        sessionId = buffer.getLong();
    }
}
