/*
 * Stand-in for Bouncy Castle's named-curve lookup (ECUtil over CustomNamedCurves and
 * ECNamedCurveTable) under the name the callers use: the identifier of a curve name, and the
 * domain parameters of an identifier (the custom curves first), or null; the served tables do the
 * work.
 */
package g40;

import engine.EngineKey;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x9.ECNamedCurveTable;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;

import t40.CipherEngine;

public final class LocaleRegistry {
    private LocaleRegistry() {
    }

    public static EngineKey findKey(String name) {
        ASN1ObjectIdentifier oid = CustomNamedCurves.getOID(name);
        if (oid == null) {
            oid = ECNamedCurveTable.getOID(name);
        }
        return oid == null ? null : new EngineKey(oid.getId());
    }

    public static CipherEngine getEngine(EngineKey key) {
        X9ECParameters parameters = CustomNamedCurves.getByOID(key);
        if (parameters == null) {
            parameters = ECNamedCurveTable.getByOID(key);
        }
        return parameters == null ? null : new CipherEngine(parameters);
    }
}
