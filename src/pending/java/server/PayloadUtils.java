/*
 * Payload helpers of the hotspot transfer: toBytes gives the bytes of a share-code payload text
 * (UTF-8), as the receive screen encrypts and encodes them into its Bluetooth name.
 */
package server;

import java.nio.charset.StandardCharsets;

public final class PayloadUtils {
    private PayloadUtils() {
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
