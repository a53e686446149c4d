/*
 * Stand-in for Bouncy Castle's GCMBlockCipher under the name the callers use: GCM over the given
 * block cipher. It is Bouncy Castle's GCMBlockCipher.
 */
package modes;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.modes.GCMBlockCipher;

public class ConfigAction extends GCMBlockCipher implements AEADCipher {
    public ConfigAction(BlockCipher cipher) {
        super(cipher);
    }
}
