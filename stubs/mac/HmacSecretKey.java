// Stand-in for Tink's HmacKey under the name the callers use (the app carries its own copy of Tink's key
// classes): the parameters, the secret key bytes and the id requirement.
package mac;

public final class HmacSecretKey {
    public final HmacParams parameters;
    public final KeyBytes keyBytes;
    public final Integer idRequirement;

    public HmacSecretKey(HmacParams parameters, KeyBytes keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
