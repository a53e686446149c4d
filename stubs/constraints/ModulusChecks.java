/*
 * Stand-in for Bouncy Castle's ConstraintUtils under the name the DSA code uses: the bits of
 * security of a group modulus; hands on to the real ConstraintUtils.
 */
package constraints;

import java.math.BigInteger;
import org.bouncycastle.crypto.constraints.ConstraintUtils;

public final class ModulusChecks {
    private ModulusChecks() {
    }

    public static int check(BigInteger modulus) {
        return ConstraintUtils.bitsOfSecurityFor(modulus);
    }
}
