// Stand-in for Jackson's JsonFactory under the name the app's JSON writer copy uses: the served factory, with its
// generator features, codec and root value separator also as fields; createSink is its I/O context for an output.
package jsonmap;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.SerializableString;

import jsonio.JsonOutput;
import jsonio.JsonSink;
import jsonio.SortType;

public class JsonMapper extends JsonFactory {
    public static final SerializableString DEFAULT_SORT = DEFAULT_ROOT_VALUE_SEPARATOR;

    public final int generatorFeatures;
    public final ObjectCodec generatorOptions;
    public final SortType sortType;

    public JsonMapper() {
        generatorFeatures = _generatorFeatures;
        generatorOptions = _objectCodec;
        sortType = _rootValueSeparator instanceof SortType ? (SortType) _rootValueSeparator : null;
    }

    public JsonSink createSink(JsonOutput output, boolean managed) {
        return new JsonSink(_createContext(output.reference, managed));
    }
}
