// Stand-in for the JCE fallback signer of the app's copy of Tink, under a readable name: the signer object the
// fallback paths hand back; no member of it is called.
package cryptosubtle;

import cryptokeys.SignPrimitive;

public final class FallbackSigner implements SignPrimitive {
    public FallbackSigner() {
    }
}
