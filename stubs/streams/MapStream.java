// Stand-in for RxJava 2's ObservableMap under the name the home page uses (operators.TransformedSource is the same stand-in).
package streams;

import io.reactivex.ObservableSource;

public class MapStream extends operators.TransformedSource {
    public MapStream(ObservableSource<?> source, Object mapper, int kind) {
        super(source, mapper, kind);
    }
}
