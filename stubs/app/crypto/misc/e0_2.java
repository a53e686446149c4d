/*
 * Stand-in for Kotlin's ExceptionsKt under the short name e0_2: a(exception, other) adds other to
 * exception's suppressed exceptions (Throwable.addSuppressed), as OkHttp's retry loop keeps its
 * later failures with the first.
 */
package app.crypto.misc;

import kotlin.ExceptionsKt;

public final class e0_2 {
    private e0_2() {
    }

    public static void a(Throwable exception, Throwable other) {
        ExceptionsKt.addSuppressed(exception, other);
    }
}
