/*
 * Stands in for Dropbox's DbxCredential under the name the callers use: it is the real credential
 * (access token, its expiry, refresh token and app key), as the Dropbox client's oauth.DbxCredential.
 */
package auth;

import oauth.DbxCredential;

public class Credential extends DbxCredential {
    public Credential(String accessToken, Long expiresAt, String refreshToken, String appKey) {
        super(accessToken, expiresAt, refreshToken, appKey);
    }
}
