/*
 * Seals a share-code payload as the hotspot service puts it into a network or device name: the
 * payload text's bytes (PayloadUtils.toBytes), encrypted with MyAES, as the receive screen does.
 */
package hashing;

import server.PayloadUtils;
import utils.MyAES;

public final class Hashing {
    private Hashing() {
    }

    public static byte[] hash(String payload) {
        return MyAES.encryptBytes(PayloadUtils.toBytes(payload));
    }
}
