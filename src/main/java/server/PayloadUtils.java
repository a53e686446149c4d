/*
 * Payload helpers of the hotspot transfer: toBytes gives the bytes of a share-code payload text,
 * which is hex digits (type, password, number), two digits a byte, as the receive screen encrypts
 * and encodes them into its Bluetooth name; the send screen (TransferScanReceiver) reads them back
 * as hex.
 */
package server;

public final class PayloadUtils {
    private PayloadUtils() {
    }

    public static byte[] toBytes(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
