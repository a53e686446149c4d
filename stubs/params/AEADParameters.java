/*
 * Stand-in for Bouncy Castle's AEADParameters under the name the callers use: it is the real
 * AEADParameters (key, MAC size in bits, nonce, associated text).
 */
package params;

public class AEADParameters extends org.bouncycastle.crypto.params.AEADParameters {
    public AEADParameters(KeyParam key, int macSize, byte[] nonce, byte[] associatedText) {
        super(key, macSize, nonce, associatedText);
    }
}
