// Stand-in for a hex helper under the name the callers use: the bytes as upper-case hex digits,
// two a byte.
package codec;

public final class HexUtils {
    private HexUtils() {
    }

    public static String bytes2HexString(byte[] bytes) {
        char[] digits = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(digits[(b >> 4) & 0xF]).append(digits[b & 0xF]);
        }
        return sb.toString();
    }
}
