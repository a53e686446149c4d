// Stand-in for the Dropbox SDK's DbxRefreshResult under the name the callers use: a new access token, the time it
// was issued (ms) and its lifetime (s); DESERIALIZER reads one through the served DbxRefreshResult reader.
package oauth;

import com.dropbox.core.json.JsonReadException;
import com.dropbox.core.json.JsonReader;
import com.dropbox.core.oauth.DbxRefreshResult;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public class TokenResponse {
    public static final JsonReader<TokenResponse> DESERIALIZER = new JsonReader<TokenResponse>() {
        @Override
        public TokenResponse read(JsonParser parser) throws IOException, JsonReadException {
            DbxRefreshResult result = DbxRefreshResult.Reader.read(parser);
            return new TokenResponse(result.getAccessToken(), (result.getExpiresAt() - System.currentTimeMillis()) / 1000L);
        }
    };

    public final String accessToken;
    public final long expiresIn;
    public final long issuedAt;

    public TokenResponse(String accessToken, long expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.issuedAt = System.currentTimeMillis();
    }
}
