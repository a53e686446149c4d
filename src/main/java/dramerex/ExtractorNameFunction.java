/*
 * A Guava function made by kind; the one kind its callers make, 19, names an extractor by the
 * simple class name of the extractor it wraps (the extractor chooser lists them when none fits).
 */
package dramerex;

import com.google.common.base.Function;
import extractor.StreamExtractor;

public final class ExtractorNameFunction implements Function<Object, Object> {
    public final int a;

    public ExtractorNameFunction(int kind) {
        this.a = kind;
    }

    @Override
    public Object apply(Object input) {
        return ((StreamExtractor) input).underlying().getClass().getSimpleName();
    }
}
