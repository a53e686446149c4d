/*
 * An asymmetric key of the app's copy of the crypto library: whether it is private, and the
 * domain parameters it belongs to.
 */
package keyparams;

public class KeyParams {
    public final boolean isPrivate;
    public final Object parameters;

    public KeyParams(boolean isPrivate, Object parameters) {
        this.isPrivate = isPrivate;
        this.parameters = parameters;
    }
}
