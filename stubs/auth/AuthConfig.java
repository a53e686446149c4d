/*
 * Stands in for the Dropbox SDK's auth settings (internal to its AuthActivity): the extra uri
 * schemes the authorisation may return to. The app asks for none.
 */
package auth;

public final class AuthConfig {
    public static String[] schemes = new String[0];

    private AuthConfig() {
    }
}
