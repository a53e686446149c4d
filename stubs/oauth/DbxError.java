// Stand-in for the Dropbox SDK's DbxOAuthError under the name the callers use: an error code and its description;
// DESERIALIZER reads one through the served DbxOAuthError reader.
package oauth;

import com.dropbox.core.json.JsonReadException;
import com.dropbox.core.json.JsonReader;
import com.dropbox.core.oauth.DbxOAuthError;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public class DbxError {
    public static final JsonReader<DbxError> DESERIALIZER = new JsonReader<DbxError>() {
        @Override
        public DbxError read(JsonParser parser) throws IOException, JsonReadException {
            DbxOAuthError error = DbxOAuthError.Reader.read(parser);
            return new DbxError(error.getError(), error.getErrorDescription());
        }
    };

    public final String code;
    public final String description;

    public DbxError(String code, String description) {
        this.code = code;
        this.description = description;
    }
}
