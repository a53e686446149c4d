// Stand-in for Guava's AsyncFunction under its short name: the real interface (apply(input) gives a
// ListenableFuture).
package tm;

import com.google.common.util.concurrent.AsyncFunction;

public interface a0_2 extends AsyncFunction {
}
