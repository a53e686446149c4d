/*
 * Plain stand-in for the OAuth helper that OAuthActivity makes when it is built: its one caller
 * only constructs it, so it holds nothing and does nothing.
 */
package e30;

public final class OAuthHelper {
    public OAuthHelper() {
    }
}
