package dramerex;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Small lambdas chosen by kind; kind 3 makes the empty list of a new key (the PrefixMap's
 * computeIfAbsent).
 */
public final class ChannelCountKey implements Function<Object, Object> {
    public final int kind;

    public ChannelCountKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        return new ArrayList<>();
    }
}
