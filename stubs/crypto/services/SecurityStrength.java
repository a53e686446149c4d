/*
 * Stand-in for a Bouncy Castle service strength setting under the name the callers use: a number
 * of bits of security for a purpose (org.bouncycastle.crypto.l_2, BC's CryptoServicePurpose).
 */
package crypto.services;

import org.bouncycastle.crypto.l_2;

public final class SecurityStrength {
    public final int bitsOfSecurity;
    public final l_2 purpose;

    public SecurityStrength(int bitsOfSecurity, l_2 purpose) {
        this.bitsOfSecurity = bitsOfSecurity;
        this.purpose = purpose;
    }
}
