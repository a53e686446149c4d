// Stand-in for Jackson's IOContext under the name the app's JSON writer copy uses: holds the served context a
// factory made for one output.
package jsonio;

import com.fasterxml.jackson.core.io.IOContext;

public class JsonSink {
    public final IOContext context;

    public JsonSink(IOContext context) {
        this.context = context;
    }
}
