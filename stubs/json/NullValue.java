// Stands in for Gson's JsonNull under a renamed name.
package json;

import com.google.gson.JsonNull;

public final class NullValue extends Value {
    public NullValue() {
        super(JsonNull.INSTANCE);
    }
}
