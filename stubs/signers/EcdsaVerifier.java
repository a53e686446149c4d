// Stand-in for Tink's EcdsaVerifyJce under the copy's name (the app carries its own copy of Tink): its lookup
// tables from key parameters to subtle enums, its suffixes, and a verifier handed on to the served EcdsaVerifyJce
// behind the output prefix check.
package signers;

import com.google.crypto.tink.subtle.EcdsaVerifyJce;
import cryptokeys.PrimitiveKey;
import cryptosubtle.CurveType;
import cryptosubtle.HashType;
import cryptosubtle.NameMap;
import cryptosubtle.SignatureEncoding;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.interfaces.ECPublicKey;

public final class EcdsaVerifier implements PrimitiveKey {
    public static final NameMap<HashType> hashTypes = new NameMap<>(HashType.class);
    public static final NameMap<SignatureEncoding> encodings = new NameMap<>(SignatureEncoding.class);
    public static final NameMap<CurveType> curveTypes = new NameMap<>(CurveType.class);
    public static final byte[] emptySuffix = new byte[0];
    public static final byte[] legacySuffix = new byte[] {0};

    public final Provider provider;
    private final PrefixVerifier verifier;

    public EcdsaVerifier(ECPublicKey publicKey, HashType hash, SignatureEncoding encoding, byte[] outputPrefix,
            byte[] messageSuffix, Provider provider) throws GeneralSecurityException {
        this.provider = provider;
        this.verifier = new PrefixVerifier(
                new EcdsaVerifyJce(publicKey, hash.served(), encoding.served())::verify, outputPrefix, messageSuffix);
    }

    @Override
    public void verify(byte[] signature, byte[] data) throws GeneralSecurityException {
        verifier.verify(signature, data);
    }
}
