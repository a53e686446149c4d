// Stand-in for Tink's SecretBytes under the name the mac keys use: value holds the secret key material.
package mac;

public final class KeyBytes {
    public final Object value;

    public KeyBytes(Object value) {
        this.value = value;
    }
}
