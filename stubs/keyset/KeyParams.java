// Stands in for Tink's Parameters under a renamed name: the base of the key parameter classes.
package keyset;

public abstract class KeyParams {
}
