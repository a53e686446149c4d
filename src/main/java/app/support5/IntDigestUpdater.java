/*
 * Feeds an int to a digest as four bytes, most significant first: 0x01020304 gives 1, 2, 3, 4.
 */
package app.support5;

public abstract class IntDigestUpdater
{
    public static void updateWithInt(int value, org.bouncycastle.crypto.v_2 digest)
    {
        digest.update((byte) (value >>> 24));
        digest.update((byte) (value >>> 16));
        digest.update((byte) (value >>> 8));
        digest.update((byte) value);
    }
}
