// Stand-in for Tink's AesCtrHmacAeadKey under the name the callers use (the app carries its own copy of Tink's key
// classes): the parameters, the AES and HMAC key bytes, the output prefix and the id requirement, as the key builder
// made them.
package aead;

import bytes.Bytes;
import secret.SecretBytes;

public final class CtrHmacKey {
    public final CtrHmacParameters parameters;
    public final SecretBytes aesKeyBytes;
    public final SecretBytes hmacKeyBytes;
    public final Bytes outputPrefix;
    public final Integer idRequirement;

    public CtrHmacKey(CtrHmacParameters parameters, SecretBytes aesKeyBytes, SecretBytes hmacKeyBytes,
            Bytes outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.aesKeyBytes = aesKeyBytes;
        this.hmacKeyBytes = hmacKeyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
