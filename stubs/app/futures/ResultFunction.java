/* Stand-in for Guava's Function under the name the callers use (the transform of a future's value): the real function type. */
package app.futures;

import com.google.common.base.Function;

public interface ResultFunction extends Function<Object, Object> {
}
