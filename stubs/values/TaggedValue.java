// Stand-in for Tink's SecretBytes under the name the key converters use (the app carries its own copy of Tink's key
// classes), as a kind-merged holder: with kind 25, value is the secret key bytes (a secret.KeyMaterialBytes) of the key
// being built.
package values;

public final class TaggedValue {
    public final int kind;
    public final Object value;

    public TaggedValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
