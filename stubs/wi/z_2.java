// Stand-in for Kotlin's closeFinally under its short name: a(closeable, cause) closes the stream after a failure,
// keeping a failure of the close as suppressed by cause; handed on to the real kotlin.io.CloseableKt.
package wi;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class z_2 {
    private z_2() {
    }

    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
