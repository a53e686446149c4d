/*
 * Streams a bounded range of a SeekableInput, from start up to the end offset stored in length.
 * When bit 4 of the entry's flags is set it decrypts on the fly; otherwise it passes bytes
 * straight through. Encrypted data is read in whole 16-byte blocks, and each decrypted block is
 * XORed with the previous ciphertext block and queued in pending. Reads then drain exactly the
 * bytes asked for, and position tracks the offset so reads stop at length.
 */
package crypto.file;

import app.rarheader.ArchiveEntry;

import cipher.KeyedBlockCipher;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;

public final class DecryptingStream extends InputStream {
    public final ArchiveEntry header;
    public long position;
    public final SeekableInput file;
    public final long length;
    /**
     * Decrypted bytes not yet returned; the rest of a whole block carries over to the next read.
     */
    public final LinkedList pending = new LinkedList();
    public final KeyedBlockCipher cipher = new KeyedBlockCipher();
    /**
     * Starts as the IV written by deriveKey, then always holds the last ciphertext block read.
     */
    public final byte[] chain = new byte[16];

    public DecryptingStream(EncryptedFile encryptedFile, ArchiveEntry archiveEntry, long start, long end) throws IOException {
        byte[] key = new byte[16];
        this.file = encryptedFile;
        this.header = archiveEntry;
        // Only flagged entries get a derived key and IV; for others, chain and cipher stay unused
        // because every read takes the plain branch.
        if ((archiveEntry.flags & 4) != 0) {
            encryptedFile.deriveKey(this.cipher, archiveEntry.salt, this.chain, key);
        }
        this.position = start;
        this.length = end;
        // Later reads assume the file pointer stays where this stream last left it.
        encryptedFile.seek(start);
    }

    public final void fillBuffer(int offset, byte[] out, int count) throws IOException {
        LinkedList linkedList = this.pending;
        // Only the shortfall beyond already queued bytes is fetched from the file.
        int size = count - linkedList.size();
        if (size > 0) {
            int negated = (~size) + 1;
            // (~size)+1 equals -size, and -size & 15 is the distance to the next multiple of 16,
            // so the read rounds up to whole blocks: 5 becomes 16 (one block), 16 stays 16, 17
            // becomes 32 (two blocks).
            int rounded = size + (negated & 15);
            for (int blockIndex = 0; blockIndex < rounded / 16; blockIndex++) {
                byte[] block = new byte[16];
                this.file.readFully(block, 0, 16);
                byte[] decrypted = new byte[16];
                this.cipher.decrypt(block, decrypted);
                for (int n = 0; n < 16; n++) {
                    byte[] previous = this.chain;
                    linkedList.add(Byte.valueOf((byte) (decrypted[n] ^ previous[n % 16])));
                }
                byte[] previous = this.chain;
                // Stores the ciphertext, not the plaintext, as the chaining value for the next
                // block.
                for (int n = 0; n < previous.length; n++) {
                    previous[n] = block[n];
                }
            }
        }
        for (int n = 0; n < count; n++) {
            // The rounding above guarantees at least count queued bytes; an empty queue would give
            // null and fail when unboxed.
            out[offset + n] = (Byte) linkedList.poll();
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        if (this.position == this.length) {
            return -1;
        }
        int value;
        if ((this.header.flags & 4) != 0) {
            byte[] single = new byte[1];
            fillBuffer(0, single, 1);
            // Masking maps byte 0xFF to 255 rather than -1, keeping -1 for end of range.
            value = single[0] & 0xFF;
        } else {
            value = this.file.read();
        }
        this.position++;
        return value;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int count) throws IOException {
        if (count == 0) {
            return 0;
        }
        long current = this.position;
        long end = this.length;
        if (current == end) {
            return -1;
        }
        if ((this.header.flags & 4) != 0) {
            // Clamps the request to the bytes left before length; 100 requested with 30 left reads
            // 30. This branch always reports the full clamped count.
            int available = (int) Math.min(count, end - current);
            fillBuffer(offset, buffer, available);
            count = available;
        } else {
            // The plain branch reports whatever count the underlying read returns, which may be
            // less than requested.
            count = this.file.read(buffer, offset, (int) Math.min(count, end - current));
        }
        this.position += count;
        return count;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }
}
