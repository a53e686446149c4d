// Stand-in for Tink's RsaSsaPkcs1SignJce under the copy's name (the app carries its own copy of Tink): holds the
// private key, "<hash>withRSA", output prefix, message suffix, verifier and provider the caller's self-test uses.
package signers;

import cryptokeys.PrimitiveKey;
import cryptokeys.SignPrimitive;
import java.nio.charset.StandardCharsets;
import java.security.Provider;
import java.security.interfaces.RSAPrivateCrtKey;

public final class RsaPkcs1Signer implements SignPrimitive {
    public static final byte[] testData = "Tink and Wycheproof.".getBytes(StandardCharsets.UTF_8);
    public static final byte[] emptySuffix = new byte[0];
    public static final byte[] legacySuffix = new byte[] {0};

    public final RSAPrivateCrtKey privateKey;
    public final String signatureAlgorithm;
    public final byte[] outputPrefix;
    public final byte[] messageSuffix;
    public final PrimitiveKey verifier;
    public final Provider provider;

    public RsaPkcs1Signer(RSAPrivateCrtKey privateKey, Object hashType, byte[] outputPrefix, byte[] messageSuffix,
            PrimitiveKey verifier, Provider provider) {
        this.privateKey = privateKey;
        this.signatureAlgorithm = hashType + "withRSA";
        this.outputPrefix = outputPrefix;
        this.messageSuffix = messageSuffix;
        this.verifier = verifier;
        this.provider = provider;
    }
}
