/*
 * A number as a short base-62 code (see Base62), as the hotspot appends a port other than the
 * default to its network code.
 */
package cn.talbetor.common;

import java.math.BigInteger;

public final class NumberEncoder {
    private NumberEncoder() {
    }

    public static String encode(BigInteger value) {
        return Base62.encode(value);
    }
}
