/*
 * Stand-in for RxJava's ArrayListSupplier (internal) under the name the folder chooser uses: each
 * call gives a new empty list, as a buffer's collection supplier. Raw, like the library's, so the
 * buffer takes the element type of the stream it is used in.
 */
package supplier;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings("rawtypes")
public enum ListSupplier implements Callable {
    INSTANCE;

    @Override
    public Object call() {
        return new ArrayList<>();
    }
}
