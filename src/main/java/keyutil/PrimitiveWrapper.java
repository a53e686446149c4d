package keyutil;

import androidx.media3.session.legacy.l0;

import dramerex.w2_2;

import java.security.GeneralSecurityException;

/**
 * Wraps the primitives of a keyset handle's keys into one primitive; the w2_2 hands each key's
 * primitive over.
 */
public interface PrimitiveWrapper {
    Object wrap(l0 keysetHandle, w2_2 primitiveSource) throws GeneralSecurityException;
}
