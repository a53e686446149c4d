// Stand-in for Jackson's JsonToken under the name the app's Dropbox serializer copy uses
// (ErrorSerializer): the tokens it compares the parser's current token with, the real ones.
package json;

import com.fasterxml.jackson.core.JsonToken;

public final class FileInfo {
    public static final JsonToken VALUE_STRING = JsonToken.VALUE_STRING;

    private FileInfo() {
    }
}
