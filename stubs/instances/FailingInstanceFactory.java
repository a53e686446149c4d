// Stands in for Gson's ConstructorConstructor factories that only report why a type can't be
// made, under a renamed name: construct() throws the message. The kind is kept but does not
// change that.
package instances;

import com.google.gson.JsonIOException;

public final class FailingInstanceFactory implements InstanceFactory {
    private final String message;
    private final int kind;

    public FailingInstanceFactory(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        throw new JsonIOException(this.message);
    }
}
