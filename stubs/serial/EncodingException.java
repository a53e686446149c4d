// Stand-in for the Dropbox SDK's StoneSerializer under the name the upload call uses: writes a value as JSON to the
// app's writer copy, through the served generator it holds.
package serial;

import java.io.IOException;

import jsongen.JsonWriter;

public interface EncodingException {
    void write(Object value, JsonWriter writer) throws IOException;
}
