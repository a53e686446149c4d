/*
 * Builds a digest from an engine key and a requested output size, choosing between two digest
 * kinds by matching the key. The result may be wrapped before it is returned. createDigestFor
 * unpacks a spec into the same call.
 */
package app.support4;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.ExtendedDigest;
import org.bouncycastle.jcajce.provider.symmetric.Messages;

import core.DefaultDigest;
import core.SizedDigest;
import digests.DigestSpec;
import digests.DigestWrapper;
import engine.EngineKey;
import oids.DigestOids;

public abstract class DigestFactory {

    public static Digest createDigest(EngineKey key, int size) {

        ExtendedDigest digest;
        if (key.matches(DigestOids.DEFAULT_OID)) {
            digest = new DefaultDigest();
        } else {
            if (!key.matches(DigestOids.SIZED_OID)) {
                // Keys that match neither OID are rejected rather than given a default digest.
                throw new IllegalArgumentException(Messages.concat("unrecognized digest OID: ", key));
            }

            // The sized digest is always built with 256; the requested size reaches only the
            // wrapper below.
            digest = new SizedDigest(256);
        }

        // the sized digest is always wrapped; others only when their size differs
        if (!DigestOids.SIZED_OID.matches(key) && digest.getDigestSize() == size) {
            return digest;
        } else {
            return new DigestWrapper(digest, size, 0);
        }

    }

    public static Digest createDigestFor(DigestSpec spec) {
        return createDigest(spec.key, spec.size);
    }

}
