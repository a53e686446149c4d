// Stands in for Kotlin's kotlin.jdk7.AutoCloseableKt.closeFinally under a renamed name: closes
// the resource, adding a close failure to the cause when there is one; hands on to Kotlin.
package app.util3;

public final class CloseHelper {
    private CloseHelper() {
    }

    public static void close(AutoCloseable resource, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }
}
