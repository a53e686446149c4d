// Stand-in for Tink's PublicKeySign under the readable name SignPrimitive (the app carries its own copy of Tink):
// the primitive type a signing key manager is asked for. No member of it is called.
package cryptokeys;

public interface SignPrimitive {
}
