/*
 * Hashes the two byte arrays, first then second, with the provider's digest and returns the result
 * in a new array sized to that digest's output.
 */
package app.support5;

import app.crypto.MessageDigestProvider;

public abstract class DigestUtil
{
    public static byte[] computeDigest(final MessageDigestProvider messageDigestProvider, final byte[] array, final byte[] array2) {
        // Resetting first drops any input left on the shared digest, so the result covers only
        // these two arrays.
        messageDigestProvider.digest.reset();
        messageDigestProvider.digest.update(array, 0, array.length);
        messageDigestProvider.digest.update(array2, 0, array2.length);
        final byte[] array3 = new byte[messageDigestProvider.digest.getDigestSize()];
        messageDigestProvider.digest.doFinal(array3, 0);
        return array3;
    }
}
