// Stand-in for two libraries' thread factories under the name the callers use: FileDownloader's FileDownloadThreadFactory (built from a pool name: threads named after the pool through the real FileDownloadUtils, numbered) and Universal Image Loader's DefaultThreadFactory (built from a priority and a prefix: prefix, pool number, "-thread-", count, at that priority).
package threads;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    private static final AtomicInteger poolNumber = new AtomicInteger(1);

    private final String namePrefix;
    private final int priority;
    private final boolean keepPriority;
    private final ThreadGroup group;
    private final AtomicInteger threadNumber = new AtomicInteger(1);

    public NamedThreadFactory(String poolName) {
        this.namePrefix = FileDownloadUtils.getThreadPoolName(poolName);
        this.priority = Thread.NORM_PRIORITY;
        this.keepPriority = true;
        this.group = Thread.currentThread().getThreadGroup();
    }

    public NamedThreadFactory(int priority, String prefix) {
        this.namePrefix = prefix + poolNumber.getAndIncrement() + "-thread-";
        this.priority = priority;
        this.keepPriority = false;
        this.group = Thread.currentThread().getThreadGroup();
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(group, runnable, namePrefix + threadNumber.getAndIncrement(), 0);
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        if (!keepPriority) {
            thread.setPriority(priority);
        }
        return thread;
    }
}
