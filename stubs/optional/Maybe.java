/*
 * Stand-in for Guava's Optional under the name the callers use (a value that may be absent, as the
 * flag loader's application-info supplier hands it): isPresent and get hand on to the real Optional.
 */
package optional;

import com.google.common.base.Optional;

public final class Maybe {
    public final Optional<Object> optional;

    public Maybe(Optional<Object> optional) {
        this.optional = optional;
    }

    public boolean isPresent() {
        return optional.isPresent();
    }

    public Object get() {
        return optional.get();
    }
}
