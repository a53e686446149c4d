/*
 * Stand-in for Bouncy Castle's KyberPrivateKeyParameters under its short name m1_2 (the app
 * carries its own copy of the Kyber engine): the parameter set (b_2) and the encoded private key.
 */
package n50;

public class m1_2 {
    public final l1_2 b_2;
    private final byte[] encoded;

    public m1_2(l1_2 parameters, byte[] encoded) {
        this.b_2 = parameters;
        this.encoded = encoded.clone();
    }

    public byte[] getEncoded() {
        return encoded.clone();
    }
}
