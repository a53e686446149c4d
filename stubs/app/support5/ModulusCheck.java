/*
 * Stands in for Bouncy Castle's modulus constraint check (ConstraintUtils.bitsOfSecurityFor under
 * the registrar's constraints) as the key code calls it; hands on to ConstraintUtils.
 */
package app.support5;

import java.math.BigInteger;

import org.bouncycastle.crypto.constraints.ConstraintUtils;

public final class ModulusCheck {
    private ModulusCheck() {
    }

    public static int check(BigInteger modulus) {
        return ConstraintUtils.bitsOfSecurityFor(modulus);
    }
}
