// Stands in for kotlinx.coroutines' Job (its cancel) under a renamed name: a piece of work that can
// be cancelled, with an optional cause.
package jobs;

import java.util.concurrent.CancellationException;

public interface Cancellable {
    void cancel(CancellationException cause);
}
