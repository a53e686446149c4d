// Stand-in for OkHttp's named thread factory under the name the callers use: threads named after the given name,
// daemon or not, made by the real okhttp3.internal.Util.threadFactory.
package httpcore;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory factory;

    public NamedThreadFactory(String name, boolean daemon) {
        this.factory = okhttp3.internal.Util.threadFactory(name, daemon);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return factory.newThread(runnable);
    }
}
