// Stands in for Tink's Parameters under a renamed name: the base of the key parameter classes; app.archive2.KeyPair is the same under the other name.
package keyset;

public abstract class KeyParams extends app.archive2.KeyPair {
}
