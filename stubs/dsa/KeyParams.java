/*
 * Stands in for Bouncy Castle's DSAKeyParameters under the name the DSA signer uses (the app carries
 * its own copy of the DSA code): whether the key is private, and its group parameters (p, q, g).
 */
package dsa;

public class KeyParams {
    public boolean isPrivate;
    public Object groupParams;

    public KeyParams() {
    }

    public KeyParams(boolean isPrivate, Object groupParams) {
        this.isPrivate = isPrivate;
        this.groupParams = groupParams;
    }
}
