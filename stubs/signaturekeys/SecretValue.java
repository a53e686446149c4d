// Stand-in for Tink's SecretBytes / SecretBigInteger as the copy reads them (helper type of the private key
// classes): holds the secret value (a ByteSequence or a BigInteger).
package signaturekeys;

public final class SecretValue {
    public final Object value;

    public SecretValue(Object value) {
        this.value = value;
    }
}
