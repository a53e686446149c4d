/*
 * Stand-in for RxJava's ObservableBuffer under the short name c_2, as the folder chooser builds it
 * (kind 0, after the count and skip checks of buffer(100, 100)): the values in lists of up to 100.
 */
package hz;

import java.util.List;

public final class c_2 extends wy.b {
    @SuppressWarnings("unchecked")
    public c_2(Object source, int kind) {
        super((io.reactivex.Observable<Object>) (io.reactivex.Observable<?>) wrap(source).<List<Object>>buffer(100, 100));
    }
}
