/*
 * Reads a RandomAccessFile whose contents may be block-encrypted. deriveKey turns the password and
 * salt into 16 IV bytes and a 16-byte key, then initialises the given cipher with that key.
 * readDecrypted decrypts 16-byte blocks with the cipher field and queues the plaintext in
 * blockBuffer. A non-null iv switches decryption on.
 */
package crypto.file;

import cipher.KeyedBlockCipher;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedList;

public final class EncryptedFile extends RandomAccessFile implements SeekableInput {
    public byte[] iv;
    public byte[] previousBlock;
    public byte[] salt;
    public LinkedList blockBuffer;
    public String password;
    public KeyedBlockCipher cipher;

    // Iterated SHA-1 derivation: every 16384th round yields one IV byte, the final digest yields the key.
    public final void deriveKey(KeyedBlockCipher keyCipher, byte[] keySalt, byte[] ivOut, byte[] keyOut) {
        String str = this.password;
        // Each password char takes two bytes, low byte first, and 8 bytes are left after them for
        // the salt, so the salt must be at most 8 bytes long.
        int length = str.length() * 2;
        byte[] seed = new byte[length + 8];
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            seed[i * 2] = (byte) c;
            seed[(i * 2) + 1] = (byte) (c >> 8);
        }
        for (int i = 0; i < keySalt.length; i++) {
            seed[i + length] = keySalt[i];
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("sha-1");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Each round appends the seed plus a 3-byte little-endian round counter. At rounds 0,
            // 16384, ..., 245760 the whole buffer so far is hashed, and digest byte 19 fills ivOut
            // indices 0 to 15.
            for (int round = 0; round < 262144; round++) {
                byteArrayOutputStream.write(seed);
                byteArrayOutputStream.write(new byte[]{(byte) round, (byte) (round >> 8), (byte) (round >> 16)});
                if (round % 16384 == 0) {
                    messageDigest.update(byteArrayOutputStream.toByteArray());
                    ivOut[round / 16384] = messageDigest.digest()[19];
                }
            }
            messageDigest.update(byteArrayOutputStream.toByteArray());
            byte[] digest = messageDigest.digest();
            // Each 4-byte group of the first 16 digest bytes is read big-endian and written back
            // low byte first, so digest bytes 01 02 03 04 become key bytes 04 03 02 01.
            for (int word = 0; word < 4; word++) {
                for (int shift = 0; shift < 4; shift++) {
                    int base = word * 4;
                    keyOut[base + shift] = (byte) (((digest[base + 3] & 0xFF) | (((digest[base + 2] & 0xFF) << 8) & 0xFF00) | (((digest[base + 1] & 0xFF) << 16) & 0xFF0000) | (((digest[base] & 0xFF) << 24) & 0xFF000000)) >> (shift * 8));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            HashMap map = new HashMap();
            map.put("gnu.crypto.cipher.key.material", keyOut);
            map.put("gnu.crypto.cipher.block.size", new Integer(16));
            keyCipher.init(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always returns length. When iv is null, the bytes are read from the file as plaintext.
     */
    public final int readDecrypted(int length, byte[] output) throws IOException {
        byte[] iv = this.previousBlock;
        LinkedList blockBuffer = this.blockBuffer;
        byte[] iv2 = this.iv;
        if (iv2 != null) {
            int extra = length - blockBuffer.size();
            if (extra > 0) {
                int two = (~extra) + 1;
                // Rounds the shortfall up to a multiple of 16. An extra of 5 gives 5 + 11 = 16,
                // one block, and an extra of 17 gives 17 + 15 = 32, two blocks.
                int padding = extra + (two & 0xF);
                for (int n2 = 0; n2 < padding / 16; n2++) {
                    byte[] block = new byte[16];
                    readFully(block, 0, 16);
                    byte[] decrypted = new byte[16];
                    cipher.decrypt(block, decrypted);
                    // Each decrypted block is XORed with the previous ciphertext block.
                    for (int n = 0; n < 16; n++) {
                        blockBuffer.add(Byte.valueOf((byte) (decrypted[n] ^ iv[n % 16])));
                    }
                    for (int n = 0; n < iv.length; n++) {
                        iv[n] = block[n];
                    }
                }
            }
            // Any bytes decrypted beyond length stay queued in blockBuffer for the next call.
            int n = 0;
            while (n < length) {
                output[n] = (Byte) blockBuffer.poll();
                n++;
            }
        } else {
            readFully(output, 0, length);
        }
        return length;
    }

    public EncryptedFile(File file, String str) throws FileNotFoundException {
        super(file, str);
    }
}
