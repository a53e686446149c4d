// Stand-in for Kotlin's ResultKt.createFailure under the name the callers use: the failed Result value that a
// continuation is resumed with, made by the real one.
package support;

import kotlin.ResultKt;

public final class Failures {
    private Failures() {
    }

    public static Object create(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
