// Stand-in for the Dropbox SDK's StoneSerializer under the name the JSON post uses: writes a value with a served
// Jackson generator, and reads one from a JSON answer.
package serial;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.io.InputStream;

public interface Serializer {
    void write(Object value, JsonGenerator generator) throws IOException;

    Object read(InputStream in) throws IOException;
}
