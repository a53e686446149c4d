package e2;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the threads of a background executor. The kind says which executor asks; kind 3 is the
 * single thread that appends Shizuku diagnostics to their log file.
 */
public final class k0 implements ThreadFactory {
    public final int kind;

    public k0(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
