/*
 * Stand-in for the Dropbox SDK's DbxCredential under the short name b: it is the real credential;
 * f reads one from the JSON that toString writes.
 */
package mb;

import com.dropbox.core.json.JsonReadException;
import com.dropbox.core.json.JsonReader;
import com.dropbox.core.oauth.DbxCredential;
import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

public class b extends DbxCredential {
    public static final lb.c_2 f = new lb.c_2(new JsonReader<b>() {
        @Override
        public b read(JsonParser parser) throws IOException, JsonReadException {
            return new b(DbxCredential.Reader.read(parser));
        }
    });

    public b(String accessToken, Long expiresAt, String refreshToken, String appKey, String appSecret) {
        super(accessToken, expiresAt, refreshToken, appKey, appSecret);
    }

    public b(DbxCredential credential) {
        this(credential.getAccessToken(), credential.getExpiresAt(), credential.getRefreshToken(),
                credential.getAppKey(), credential.getAppSecret());
    }
}
