/*
 * Stand-in for the SMB client library's SMB2 dialect enum (smbj's SMB2Dialect, not served) under
 * the name the callers use: the dialects a client may negotiate, and whether a set of them allows
 * large MTU (multi-credit) requests, which SMB 2.1 and later do.
 */
package protocol;

import java.util.Set;

public enum TransferClient {
    SMB_2_0_2(0x0202),
    SMB_2_1(0x0210),
    SMB_3_0(0x0300),
    SMB_3_0_2(0x0302),
    SMB_3_1_1(0x0311);

    private final int value;

    TransferClient(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static boolean supportsLargeMtu(Set dialects) {
        for (Object dialect : dialects) {
            if (dialect != SMB_2_0_2) {
                return true;
            }
        }
        return false;
    }
}
