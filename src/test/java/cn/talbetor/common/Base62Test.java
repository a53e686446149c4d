/*
 * Checks Base62's digit order (0-9, then a-z, then A-Z, so Z is 61 and "10" is 62), that leading
 * zeros drop when re-encoding, that values up to 2^128 − 1 round-trip, and which inputs raise
 * IllegalArgumentException.
 */
package cn.talbetor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigInteger;

import org.junit.Test;

public class Base62Test {
    @Test
    public void encodesAndDecodesWithDigitsThenLowerThenUpper() {
        assertEquals(BigInteger.valueOf(62), Base62.decode("10"));
        assertEquals(BigInteger.valueOf(61), Base62.decode("Z"));
        assertEquals("10", Base62.encode(BigInteger.valueOf(62)));
        assertEquals("0", Base62.encode(BigInteger.ZERO));
        assertEquals("7", Base62.encode(Base62.decode("007")));
        BigInteger max = BigInteger.ONE.shiftLeft(128).subtract(BigInteger.ONE);
        assertEquals(max, Base62.decode(Base62.encode(max)));
    }

    @Test
    public void rejectsEmptyIllegalOversizedAndNegativeValues() {
        assertThrows(IllegalArgumentException.class, () -> Base62.decode(""));
        assertThrows(IllegalArgumentException.class, () -> Base62.decode("ab-c"));
        // 2^128 is one more than the largest value that round-trips; encoding it and decoding the
        // result must be refused, and either call may be the one that throws.
        assertThrows(IllegalArgumentException.class, () -> Base62.decode(Base62.encode(BigInteger.ONE.shiftLeft(128))));
        assertThrows(IllegalArgumentException.class, () -> Base62.encode(BigInteger.valueOf(-1)));
    }
}
