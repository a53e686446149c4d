package wr;

import app.fragment.effects.ParsedMessage;

/**
 * An encrypted SMB 3 message as read from the connection (smbj's Smb2EncryptedPacketData): its
 * transform header, filled from the start of the bytes, and the whole message with the encrypted
 * payload after the 52 header bytes.
 */
public final class EncryptedPacket implements ParsedMessage {
    public final TransformHeader header;
    public final byte[] data;

    public EncryptedPacket(TransformHeader header, byte[] data) {
        this.header = header;
        this.data = data;
        header.read(data);
    }
}
