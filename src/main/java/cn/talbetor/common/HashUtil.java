/*
 * A short stable key for a text, such as a thumbnail cache key: its MD5 in hex (see Md5Util).
 */
package cn.talbetor.common;

public final class HashUtil {
    private HashUtil() {
    }

    public static String hash(String text) {
        return Md5Util.hash(text);
    }
}
