/*
 * Chooses a digest from the key: a fixed-output digest, a 256 extendable digest, or
 * IllegalArgumentException for anything else.
 */
package app.support5;

import engine.EngineKey;

public abstract class DigestFactory
{
    public static org.bouncycastle.crypto.v_2 createDigest(EngineKey key, int outputSize)
    {
        org.bouncycastle.crypto.j0_2 digest;
        if (key.matches(ids.DigestIds.fixedOutput))
        {
            digest = new core.FixedDigest();
        }
        else
        {
            if (!key.matches(ids.DigestIds.extendableOutput))
            {
                throw new IllegalArgumentException(org.bouncycastle.jcajce.provider.symmetric.a_2.i("unrecognized digest OID: ", key));
            }

            digest = new core.ExtendableDigest(256);
        }

        // The extendable digest is always wrapped; the fixed one is returned bare only when its
        // size already equals outputSize.
        if (!ids.DigestIds.extendableOutput.matches(key) && digest.getDigestSize() == outputSize)
        {
            return digest;
        }

        return new wrap.SizedDigestWrapper(digest, outputSize, 1);
    }
}
