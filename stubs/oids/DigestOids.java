/*
 * Stand-in for the digest identifiers that Bouncy Castle's LMS/SPHINCS digest utility checks, under
 * the name the callers use: SHA-256 (DEFAULT_OID) and SHAKE256 with its output length (SIZED_OID),
 * the identifiers of the served NISTObjectIdentifiers as EngineKeys.
 */
package oids;

import engine.EngineKey;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;

public final class DigestOids {
    public static final EngineKey DEFAULT_OID = new EngineKey(NISTObjectIdentifiers.id_sha256.getId());
    public static final EngineKey SIZED_OID = new EngineKey(NISTObjectIdentifiers.id_shake256_len.getId());

    private DigestOids() {
    }
}
