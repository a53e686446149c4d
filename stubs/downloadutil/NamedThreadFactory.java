// Stands in for FileDownloader's thread factory (FileDownloadExecutors.FileDownloadThreadFactory) under the name the callers use:
// threads named after the pool, numbered.
package downloadutil;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    private final String prefix;
    private final AtomicInteger count = new AtomicInteger(1);

    public NamedThreadFactory(String poolName) {
        this.prefix = FileDownloadUtils.getThreadPoolName(poolName);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, prefix + count.getAndIncrement());
    }
}
