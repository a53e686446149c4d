/*
 * Stand-in for Bouncy Castle's X448PublicKeyParameters under the short name v2_2 (the X448 key
 * generator's public key): the X448PublicKey of the key agreement.
 */
package crypto.params;

public class v2_2 extends X448PublicKey {
    public v2_2(byte[] keyBytes) {
        super(keyBytes);
    }
}
