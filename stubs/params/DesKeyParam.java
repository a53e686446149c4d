/*
 * Stand-in for Bouncy Castle's DESedeParameters under the name the callers use: it is the real
 * DESedeParameters; the weak-key checks hand on to the real ones (isWeakKey: the first DES key at
 * the offset, isWeakDesedeKey: any DES key in the first length bytes).
 */
package params;

import org.bouncycastle.crypto.params.DESParameters;
import org.bouncycastle.crypto.params.DESedeParameters;

import java.util.Arrays;

public class DesKeyParam extends DESedeParameters {
    public DesKeyParam(byte[] key, int offset, int length) {
        super(Arrays.copyOfRange(key, offset, offset + length));
    }

    public static boolean isWeakKey(int offset, byte[] key) {
        return DESParameters.isWeakKey(key, offset);
    }

    public static boolean isWeakDesedeKey(int length, byte[] key) {
        return DESedeParameters.isWeakKey(key, 0, length);
    }
}
