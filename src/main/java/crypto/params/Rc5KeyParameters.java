/*
 * Holds a copy of an RC5 key of at most 255 bytes, together with a round count that is stored
 * without checks; an empty key is accepted.
 */
package crypto.params;

public final class Rc5KeyParameters implements org.bouncycastle.crypto.h_2 {

    public final byte[] key;
    public final int rounds;

    public Rc5KeyParameters(
            final byte[] key,
            final int rounds
    ) {
        if (key.length > 255) {
            throw new IllegalArgumentException("RC5 key length can be no greater than 255");
        }

        this.key = new byte[key.length];
        this.rounds = rounds;

        System.arraycopy(key, 0, this.key, 0, key.length);
    }
}
