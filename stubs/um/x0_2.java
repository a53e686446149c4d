/*
 * Stand-in for Guava's ListeningExecutorService under its short name: an executor service whose
 * tasks give listenable futures. It is the real Guava type.
 */
package um;

import com.google.common.util.concurrent.ListeningExecutorService;

public interface x0_2 extends ListeningExecutorService {
}
