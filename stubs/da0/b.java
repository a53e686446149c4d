/*
 * Stand-in for Tink's SecretBytes under its short name (the app carries its own copy of Tink's key
 * classes): the secret key material, held as a byte string (b_2) that the key builders compare
 * with the parameters' key size and store in the key.
 */
package da0;

public final class b {
    public final kn.a_2 b_2;

    public b(kn.a_2 bytes) {
        this.b_2 = bytes;
    }
}
