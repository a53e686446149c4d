// Stand-in for Guava's AsyncCallable under its short name: the real interface (call() gives a ListenableFuture).
package tm;

import com.google.common.util.concurrent.AsyncCallable;

public interface z_2 extends AsyncCallable {
}
