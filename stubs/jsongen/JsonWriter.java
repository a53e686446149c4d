// Stand-in for Jackson's WriterBasedJsonGenerator under the name the app's JSON writer copy uses: the served generator
// over the sink's context; the root value separator (sortType) and the highest unescaped character
// (maxUnescapedChar) the callers set as fields are applied to it when it is handed out by generator().
package jsongen;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.json.WriterBasedJsonGenerator;

import java.io.IOException;
import java.io.Writer;

import jsonio.JsonSink;
import jsonio.SortType;

public class JsonWriter {
    public SortType sortType;
    public int maxUnescapedChar;
    private final WriterBasedJsonGenerator real;

    public JsonWriter(JsonSink sink, int features, Writer writer, ObjectCodec codec) {
        this.real = new WriterBasedJsonGenerator(sink.context, features, codec, writer);
    }

    public JsonGenerator generator() {
        if (sortType != null) {
            real.setRootValueSeparator(sortType);
        }
        if (maxUnescapedChar > 0) {
            real.setHighestNonEscapedChar(maxUnescapedChar);
        }
        return real;
    }

    public void flush() throws IOException {
        real.flush();
    }
}
