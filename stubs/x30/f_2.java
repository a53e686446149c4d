// Stand-in for okio's BufferedSource under its short name (the app carries a renamed copy of okio): it is the
// real okio.BufferedSource type; a response body's source (d()) is one. L2() is inputStream() under the short
// name the callers use.
package x30;

import java.io.InputStream;

import okio.BufferedSource;

public interface f_2 extends BufferedSource {
    default InputStream L2() {
        return inputStream();
    }
}
