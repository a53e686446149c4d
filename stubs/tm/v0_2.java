// Stand-in for Guava's ListeningScheduledExecutorService under its short name (the app carries a renamed copy of
// Guava's util.concurrent): the real interface.
package tm;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public interface v0_2 extends ListeningScheduledExecutorService {
}
