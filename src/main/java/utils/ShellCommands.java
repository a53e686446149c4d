/*
 * Short base-62 codes of the transfer screens (see cn.talbetor.common.Base62): a 4- or 5-digit
 * number fits in 3 characters and a 12-digit hex address in 9, the widths the callers pad to.
 */
package utils;

import java.math.BigInteger;

import cn.talbetor.common.Base62;

public final class ShellCommands {
    private ShellCommands() {
    }

    public static String toDecimalString(BigInteger value) {
        return Base62.encode(value);
    }
}
