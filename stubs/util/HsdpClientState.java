// Stand-in for the Dropbox SDK's StringUtil under the name the callers use: base64 with the given digits and UTF-8
// bytes of a string, both from the served StringUtil.
package util;

import com.dropbox.core.util.StringUtil;

public final class HsdpClientState {
    private HsdpClientState() {
    }

    public static String encodeBase64(String digits, byte[] data) {
        return StringUtil.base64EncodeGeneric(digits, data);
    }

    public static byte[] toBytes(String s) {
        return StringUtil.stringToUtf8(s);
    }
}
