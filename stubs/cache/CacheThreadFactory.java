// Stand-in for Glide's active resources thread factory (internal to the library) under the name the callers use,
// made with a kind (0): background-priority threads named "glide-active-resources".
package cache;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public class CacheThreadFactory implements ThreadFactory {
    public final int kind;

    public CacheThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "glide-active-resources");
    }
}
