// Stand-in for Firebase encoders' FieldDescriptor under the name the callers use: a field's name and its
// properties (the annotations by their type, such as the protobuf tag), handed to the encoder context with
// each value.
package encoders;

import java.util.Map;

public final class FieldInfo {
    public final String name;
    public final Map properties;

    public FieldInfo(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
