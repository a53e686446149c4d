/* Stand-in for Guava's ListeningExecutorService under the name the callers use. */
package concurrent;

import com.google.common.util.concurrent.ListeningExecutorService;

public interface FutureExecutorService extends ListeningExecutorService {
}
