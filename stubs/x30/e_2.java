// Stand-in for okio's BufferedSink under its short name (the app carries a renamed copy of okio): it is the
// real okio.BufferedSink type; a request body writes itself into one. A1(source) is writeAll(source) under the
// short name the callers use.
package x30;

import java.io.IOException;

import okio.BufferedSink;
import okio.Source;

public interface e_2 extends BufferedSink {
    default long A1(Source source) throws IOException {
        return writeAll(source);
    }
}
