/*
 * Stand-in for Bouncy Castle's CCMBlockCipher under the name the callers use: CCM over the given
 * block cipher. It is Bouncy Castle's CCMBlockCipher.
 */
package modes;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.modes.CCMBlockCipher;

public class CcmBlockCipher extends CCMBlockCipher implements AEADCipher {
    public CcmBlockCipher(BlockCipher cipher) {
        super(cipher);
    }
}
