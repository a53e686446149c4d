// Stand-in for Tink's AesGcmSivKey under the name the callers use (the app carries its own copy of Tink's key
// classes): the parameters, the key bytes, the output prefix and the id requirement, as the key builders made them.
package aead;

public final class AesGcmSivKey {
    public final AesGcmSivParameters parameters;
    /** The secret key bytes, in the holder type the caller uses. */
    public final Object keyBytes;
    /** The output prefix bytes, in the holder type the caller uses. */
    public final Object outputPrefix;
    public final Integer idRequirement;

    public AesGcmSivKey(AesGcmSivParameters parameters, Object keyBytes, Object outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
