// Stand-in for Tink's AesCmacParameters.Variant under the name the callers use (the app carries its own copy of
// Tink's key classes): how the output prefix of a key is made.
package mac;

public enum CmacVariant {
    TINK,
    CRUNCHY,
    LEGACY,
    NO_PREFIX
}
