// Stand-in for the Guava Supplier of HandlerThreads that media3's asynchronous codec adapter
// factory takes (callback and queueing threads) under the name the callers use: it is a real Guava
// Supplier.
package codec;

import com.google.common.base.Supplier;

public interface ThreadSupplier extends Supplier<Object> {
}
