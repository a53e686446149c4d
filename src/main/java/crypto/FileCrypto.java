package crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password encryption of a whole file with the settings of a CryptoConfig: the key is the config's
 * hash of the password (UTF-8), cut to the key size; the cipher is algorithm/mode/padding. An
 * encrypted file is the random IV (one cipher block) followed by the cipher text. A wrong password
 * shows as a BadPaddingException when the last block is read. Unless keepSource is set, the input
 * file is deleted once the output is complete.
 */
public final class FileCrypto {
    private static final int BUFFER_SIZE = 64 * 1024;

    public final CryptoConfig config;

    public FileCrypto(CryptoConfig config) {
        this.config = config;
    }

    public void encrypt(File in, File out, char[] password, boolean keepSource) throws GeneralSecurityException, IOException {
        Cipher cipher = Cipher.getInstance(transformation());
        byte[] iv = new byte[cipher.getBlockSize()];
        new SecureRandom().nextBytes(iv);
        cipher.init(Cipher.ENCRYPT_MODE, key(password), new IvParameterSpec(iv));
        try (InputStream input = new FileInputStream(in); OutputStream output = new FileOutputStream(out)) {
            output.write(iv);
            copy(cipher, input, output);
        }
        if (!keepSource) {
            in.delete();
        }
    }

    public void decrypt(File in, File out, char[] password, boolean keepSource) throws GeneralSecurityException, IOException, CryptoException {
        Cipher cipher = Cipher.getInstance(transformation());
        byte[] iv = new byte[cipher.getBlockSize()];
        try (InputStream input = new FileInputStream(in)) {
            int read = 0;
            while (read < iv.length) {
                int count = input.read(iv, read, iv.length - read);
                if (count < 0) {
                    // Too short to hold the IV: not a file this class wrote.
                    throw new CryptoException();
                }
                read += count;
            }
            cipher.init(Cipher.DECRYPT_MODE, key(password), new IvParameterSpec(iv));
            try (OutputStream output = new FileOutputStream(out)) {
                copy(cipher, input, output);
            }
        }
        if (!keepSource) {
            in.delete();
        }
    }

    private String transformation() {
        return config.algorithm.value + "/" + config.mode.value + "/" + config.padding.value;
    }

    private SecretKeySpec key(char[] password) throws GeneralSecurityException {
        ByteBuffer encoded = StandardCharsets.UTF_8.encode(CharBuffer.wrap(password));
        byte[] bytes = Arrays.copyOfRange(encoded.array(), encoded.position(), encoded.limit());
        byte[] digest = MessageDigest.getInstance(config.hash.value).digest(bytes);
        Arrays.fill(bytes, (byte) 0);
        return new SecretKeySpec(Arrays.copyOf(digest, config.keySize.bits / 8), config.algorithm.value);
    }

    // doFinal runs outside any stream wrapper, so a BadPaddingException reaches the caller.
    private static void copy(Cipher cipher, InputStream input, OutputStream output) throws GeneralSecurityException, IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int count;
        while ((count = input.read(buffer)) >= 0) {
            byte[] part = cipher.update(buffer, 0, count);
            if (part != null) {
                output.write(part);
            }
        }
        output.write(cipher.doFinal());
    }
}
