/*
 * MD5 digests as lower-case hex text: of a string's UTF-8 bytes (md5, hash, hashOf: cache keys of
 * paths, and the tokens the HTTP server and the root helper compute from a secret and a path) or
 * of raw bytes (md5Hex: a package signature; digest: the key of a native file-info entry).
 */
package cn.talbetor.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {

    private Md5Util() {
    }

    public static String md5Hex(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String digest(byte[] bytes) {
        return md5Hex(bytes);
    }

    public static String md5(String text) {
        return md5Hex(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String hash(String text) {
        return md5(text);
    }

    public static String hashOf(String text) {
        return md5(text);
    }
}
