/*
 * A Classic McEliece private key: its parameter set and encoded key data. destroyed is set once
 * the key data has been wiped.
 */
package keyparams;

public final class McEliecePrivateKey {
    public final McElieceParameters parameters;
    public final byte[] keyData;
    public boolean destroyed;

    public McEliecePrivateKey(McElieceParameters parameters, byte[] keyData) {
        this.parameters = parameters;
        this.keyData = keyData;
    }
}
