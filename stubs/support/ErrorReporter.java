/*
 * Stand-in for RxJava's RxJavaPlugins.onError under the name the callers use (RxJava is not
 * served): an error nobody handled goes to the current thread's uncaught exception handler, after
 * its stack trace is printed.
 */
package support;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
