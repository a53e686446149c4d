/*
 * Digests for the property summary: MD5 and SHA-1 of a file, and the fingerprints of certificate
 * bytes under several algorithms, as lower-case hex.
 */
package utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public final class HashUtils {
    private HashUtils() {
    }

    public static String md5(File file) throws IOException {
        return fileDigest(file, "MD5");
    }

    public static String sha1(File file) throws IOException {
        return fileDigest(file, "SHA-1");
    }

    /** The hex digest of the stream under each algorithm, keyed by algorithm; null if one is unknown or the read fails. */
    public static HashMap<String, String> fingerprints(InputStream in, String[] algorithms) {
        try {
            MessageDigest[] digests = new MessageDigest[algorithms.length];
            for (int i = 0; i < algorithms.length; i++) {
                digests[i] = MessageDigest.getInstance(algorithms[i]);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                for (MessageDigest digest : digests) {
                    digest.update(buffer, 0, n);
                }
            }
            HashMap<String, String> result = new HashMap<>();
            for (int i = 0; i < algorithms.length; i++) {
                result.put(algorithms[i], toHex(digests[i].digest()));
            }
            return result;
        } catch (NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String fileDigest(File file, String algorithm) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
        }
        return toHex(digest.digest());
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
