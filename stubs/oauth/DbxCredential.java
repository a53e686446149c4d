// Stand-in for the Dropbox SDK's DbxCredential under the name the callers use: the served credential, its values also
// as fields the client writes after a refresh; the getters give the fields.
package oauth;

public class DbxCredential extends com.dropbox.core.oauth.DbxCredential {
    public String accessToken;
    public Long expiresAt;
    public String refreshToken;
    public String appKey;
    public String appSecret;

    public DbxCredential(String accessToken, Long expiresAt, String refreshToken, String appKey) {
        this(accessToken, expiresAt, refreshToken, appKey, null);
    }

    public DbxCredential(String accessToken, Long expiresAt, String refreshToken, String appKey, String appSecret) {
        super(accessToken, expiresAt, refreshToken, appKey, appSecret);
        this.accessToken = accessToken;
        this.expiresAt = expiresAt;
        this.refreshToken = refreshToken;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public Long getExpiresAt() {
        return expiresAt;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public String getAppKey() {
        return appKey;
    }

    @Override
    public String getAppSecret() {
        return appSecret;
    }
}
