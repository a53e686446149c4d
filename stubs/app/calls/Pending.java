// Stand-in for Retrofit's cancellable CompletableFuture of a call under the name the callers use;
// completion is the JDK's.
package app.calls;

import java.util.concurrent.CompletableFuture;

public class Pending<T> extends CompletableFuture<T> {
}
