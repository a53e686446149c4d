// Stand-in for Retrofit's Invocation under its short name (the app's renamed Retrofit copy): the service method
// (b) a request was made by, and its arguments (c); kept as a tag on the request.
package wa0;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class r_2 {
    public final Method b;
    public final List<?> c;

    public r_2(Method method, List<?> arguments) {
        this.b = method;
        this.c = Collections.unmodifiableList(arguments);
    }

    @Override
    public String toString() {
        return String.format("%s.%s() %s", b.getDeclaringClass().getName(), b.getName(), c);
    }
}
