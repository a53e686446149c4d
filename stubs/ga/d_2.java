// Stand-in for Glide's GlideExecutor under the short name d_2: an ExecutorService, as the served GlideExecutor is;
// the callers only hold it.
package ga;

import java.util.concurrent.ExecutorService;

public interface d_2 extends ExecutorService {
}
