/*
 * The parameter set of a Classic McEliece key; the engine for it is chosen from this.
 */
package keyparams;

public final class McElieceParameters {
    public final String name;

    public McElieceParameters(String name) {
        this.name = name;
    }
}
